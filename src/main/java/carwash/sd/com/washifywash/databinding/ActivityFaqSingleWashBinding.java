/*
 * Binds the single-wash FAQ layout, a ScrollView with no id-bearing children, so the binding
 * carries just the root. Both inflate overloads create the view and hand it to bind; when
 * attachment to a parent is requested, it happens between those two steps.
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
 * A view binding class for the layout file R.layout.activity_faq_single_wash
 */
@SuppressWarnings("all")
public final class ActivityFaqSingleWashBinding implements ViewBinding {
    /**
     * The root view: R.layout.activity_faq_single_wash
     */
    private final ScrollView rootView;

    private ActivityFaqSingleWashBinding(@NonNull final ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaqSingleWashBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqSingleWashBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_faq_single_wash, parent, false);
        // When this is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqSingleWashBinding bind(@NonNull final View rootView) {
        // A null argument fails here with the message rootView instead of as a cast failure; no
        // other view lookup takes place.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view that is not a ScrollView is rejected with ClassCastException.
        return new ActivityFaqSingleWashBinding((ScrollView) rootView);
    }
}
