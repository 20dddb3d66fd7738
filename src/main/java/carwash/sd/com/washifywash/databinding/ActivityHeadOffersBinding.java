/*
 * Binds the head-offers layout, a CoordinatorLayout root whose only bound child is an androidx
 * Toolbar with id toolbar. inflate builds the view and hands it to bind, which either wraps both
 * views or throws NullPointerException naming the toolbar id.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

/**
 * A view binding class for the layout file R.layout.activity_head_offers
 */
@SuppressWarnings("all")
public final class ActivityHeadOffersBinding implements ViewBinding {
    /**
     * The root view: R.layout.activity_head_offers
     */
    private final CoordinatorLayout rootView;

    /**
     * The view with id: R.id.toolbar
     */
    public final Toolbar toolbar;

    /**
     * Private; instances come only from bind after the toolbar lookup succeeds.
     */
    private ActivityHeadOffersBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHeadOffersBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeadOffersBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_head_offers, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHeadOffersBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With a single lookup, the block has one break besides the return, so any failure reports
        // the toolbar id.
        missingId: {
            id = R.id.toolbar;
            // The view must be the androidx Toolbar class, not the platform
            // android.widget.Toolbar, or the assignment throws ClassCastException.
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new ActivityHeadOffersBinding((CoordinatorLayout) rootView, toolbar);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
