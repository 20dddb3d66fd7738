/*
 * Binds the free-stuff layout, a ConstraintLayout root holding a FrameLayout with id progress_bar
 * and an app NonSwipeViewPager with id viewpager. inflate produces the view, optionally attaches
 * it, and delegates to bind. bind checks progress_bar first and viewpager second; it throws
 * NullPointerException with the first missing id's name, or builds the binding with both views.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.NonSwipeViewPager;

/**
 * A view binding class for the layout file R.layout.activity_free_stuff
 */
@SuppressWarnings("all")
public final class ActivityFreeStuffBinding implements ViewBinding {
    /**
     * The root view: R.layout.activity_free_stuff
     */
    private final ConstraintLayout rootView;

    /**
     * The view with id: R.id.progress_bar
     */
    public final FrameLayout progressBar;

    /**
     * The view with id: R.id.viewpager
     */
    public final NonSwipeViewPager viewpager;

    /**
     * Only bind calls this, with both children already confirmed non-null.
     */
    private ActivityFreeStuffBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final FrameLayout progressBar, @NonNull final NonSwipeViewPager viewpager) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFreeStuffBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeStuffBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params suited to
        // parent while still returning the inflated view for bind.
        final View root = inflater.inflate(R.layout.activity_free_stuff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeStuffBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If progress_bar is absent, the block exits before viewpager is looked up, so only
        // progress_bar appears in the error even when both are missing.
        missingId: {
            id = R.id.progress_bar;
            final FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            final NonSwipeViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityFreeStuffBinding((ConstraintLayout) rootView, progressBar, viewpager);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
