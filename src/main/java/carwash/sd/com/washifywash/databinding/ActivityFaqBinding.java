/*
 * Wraps the FAQ layout, whose root is a ScrollView with no id-bearing children, so a binding holds
 * only that root. inflate creates the view and, when asked, attaches it to a parent; bind wraps a
 * view that already exists.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import carwash.sd.com.washifywash.R;

/**
 * A view binding class for the layout file R.layout.activity_faq
 */
@SuppressWarnings("all")
public final class ActivityFaqBinding implements ViewBinding {
    /**
     * The root view: R.layout.activity_faq
     */
    private final ScrollView rootView;

    private ActivityFaqBinding(@NonNull final ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull final View rootView) {
        // With no children to look up, this null check is the only validation bind performs, and
        // it fails with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a ScrollView.
        return new ActivityFaqBinding((ScrollView) rootView);
    }
}
