/*
 * Binds the feedback thank-you layout, whose root is the app's ColoredRelativeLayout, to typed
 * fields for a close button, an image, a linear layout and two text views. inflate builds the view
 * and passes it to bind. bind finds the five ids under the root in declaration order and builds
 * the binding only when all are present; otherwise it throws NullPointerException naming the first
 * missing id. The fields are final, so a binding never changes which views it points to.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredRelativeLayout;
import carwash.sd.com.washifywash.widget.InvertedColoredButton;

/**
 * A view binding class for the layout file R.layout.activity_feedback_thank_you
 */
@SuppressWarnings("all")
public final class ActivityFeedbackThankYouBinding implements ViewBinding {
    /**
     * The root view: R.layout.activity_feedback_thank_you
     */
    private final ColoredRelativeLayout rootView;

    /**
     * The view with id: R.id.btn_close
     */
    public final InvertedColoredButton btnClose;

    /**
     * The view with id: R.id.imageView2
     */
    public final ImageView imageView2;

    /**
     * The view with id: R.id.linearLayout3
     */
    public final LinearLayout linearLayout3;

    /**
     * The view with id: R.id.textView6
     */
    public final TextView textView6;

    /**
     * The view with id: R.id.textView7
     */
    public final TextView textView7;

    /**
     * Private and reached only from bind once all five lookups are non-null.
     */
    private ActivityFeedbackThankYouBinding(@NonNull final ColoredRelativeLayout rootView,
            @NonNull final InvertedColoredButton btnClose,
            @NonNull final ImageView imageView2, @NonNull final LinearLayout linearLayout3,
            @NonNull final TextView textView6, @NonNull final TextView textView7) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imageView2 = imageView2;
        this.linearLayout3 = linearLayout3;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public ColoredRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackThankYouBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackThankYouBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent supplies layout params without attaching, so the returned view is the inflated
        // root and not parent.
        final View root = inflater.inflate(R.layout.activity_feedback_thank_you, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackThankYouBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_close;
            // btnClose uses the app's InvertedColoredButton type. A view of an unrelated class
            // under btn_close fails with ClassCastException at this assignment rather than being
            // reported as missing.
            final InvertedColoredButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.imageView2;
            final ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            final LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.textView6;
            final TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            final TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // The cast of the root to ColoredRelativeLayout happens only after all lookups pass,
            // so a wrong root type is detected last.
            return new ActivityFeedbackThankYouBinding((ColoredRelativeLayout) rootView, btnClose, imageView2, linearLayout3, textView6, textView7);
        }
        // Resolves the int id to its resource name, so the message identifies which view was
        // missing rather than showing a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
