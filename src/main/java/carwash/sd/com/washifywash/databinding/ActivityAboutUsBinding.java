/*
 * Wraps the activity_about_us layout: both inflate overloads build the view tree and pass its root
 * to bind, which rejects null, casts the root to ConstraintLayout and keeps it as the only field,
 * returned by getRoot. No child views are looked up.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import carwash.sd.com.washifywash.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still gives the root the parent's layout params,
        // while attachment is left to addView below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        return new ActivityAboutUsBinding((ConstraintLayout) rootView);
    }
}
