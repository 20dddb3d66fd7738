/*
 * Binds the activity_available_washes layout, whose root is a FrameLayout, and exposes one child
 * FrameLayout with the progress_bar ID. inflate builds the tree and passes the root to bind. bind
 * throws NullPointerException if that child is absent and ClassCastException if the root is not a
 * FrameLayout.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ActivityAvailableWashesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Kept apart from rootView even though both are FrameLayouts: findChildViewById searches the
     * root's children, so the root itself never satisfies this lookup.
     */
    @NonNull
    public final FrameLayout progressBar;

    private ActivityAvailableWashesBinding(@NonNull FrameLayout rootView,
                                           @NonNull FrameLayout progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAvailableWashesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAvailableWashesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below, not by the inflater; a true attachToParent requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_available_washes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAvailableWashesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, progress_bar is the only ID a failure here can report.
            id = R.id.progress_bar;
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            return new ActivityAvailableWashesBinding((FrameLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
