/*
 * Binds the gift-cards layout: a ConstraintLayout root with a FrameLayout under progress_bar and a
 * NonSwipeViewPager under viewpager. It has the same views in the same order as the free-stuff
 * binding but is tied to a different layout resource. Both inflate paths end in bind, which
 * returns a binding only when both ids resolve and otherwise throws NullPointerException naming
 * the missing one.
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
 * A view binding class for the layout file R.layout.activity_gift_cards
 */
@SuppressWarnings("all")
public final class ActivityGiftCardsBinding implements ViewBinding {
    /**
     * The root view: R.layout.activity_gift_cards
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
     * Reached only from bind, so both child fields are non-null in any instance.
     */
    private ActivityGiftCardsBinding(@NonNull final ConstraintLayout rootView,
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
    public static ActivityGiftCardsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftCardsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout is always inflated unattached. When attachToParent is true, addView below
        // attaches it, and a null parent in that case throws NullPointerException.
        final View root = inflater.inflate(R.layout.activity_gift_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftCardsBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.progress_bar;
            final FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // NonSwipeViewPager is an app type. A view of an unrelated class with id viewpager
            // fails here with ClassCastException instead of the missing-view error.
            final NonSwipeViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityGiftCardsBinding((ConstraintLayout) rootView, progressBar, viewpager);
        }
        // Reached only after a break, with id naming the first lookup that returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
