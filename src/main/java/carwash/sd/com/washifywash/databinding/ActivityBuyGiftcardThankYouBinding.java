/*
 * Binds activity_buy_giftcard_thank_you, under a ConstraintLayout root, to an
 * InvertedColoredButton and a TextView. The inflate overloads build the tree and pass its root to
 * bind. bind looks up btn_close and then thanks_tv and constructs the binding only when both
 * exist; otherwise it throws NullPointerException naming the first one missing.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.InvertedColoredButton;

public final class ActivityBuyGiftcardThankYouBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed InvertedColoredButton: the lookup result is cast to that class in bind, so a btn_close
     * view of another type fails there with ClassCastException.
     */
    @NonNull
    public final InvertedColoredButton btnClose;

    @NonNull
    public final TextView thanksTv;

    private ActivityBuyGiftcardThankYouBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull InvertedColoredButton btnClose, @NonNull TextView thanksTv) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.thanksTv = thanksTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyGiftcardThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyGiftcardThankYouBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachment happens in the addView step, and a
        // binding is returned whether or not the root was attached.
        View root = inflater.inflate(R.layout.activity_buy_giftcard_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyGiftcardThankYouBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before thanks_tv, so when both are missing the error names btn_close.
            id = R.id.btn_close;
            InvertedColoredButton btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.thanks_tv;
            TextView thanksTv = ViewBindings.findChildViewById(rootView, R.id.thanks_tv);
            if (thanksTv == null) {
                break missingId;
            }

            return new ActivityBuyGiftcardThankYouBinding((ConstraintLayout) rootView, btnClose, thanksTv);
        }
        // The int ID becomes a package:id/entry name, e.g. one ending in :id/thanks_tv when only
        // the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
