/*
 * Binds the activity_add_phone_alert layout, under a RelativeLayout root, to two Buttons, a
 * TextView and a FrameLayout. The inflate overloads create the tree and hand its root to bind.
 * bind looks each child up by ID in a fixed order and builds the object only when all four are
 * found; otherwise it throws NullPointerException naming the first missing ID.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ActivityAddPhoneAlertBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button addLaterBtn;

    @NonNull
    public final Button addPhoneBtn;

    @NonNull
    public final TextView importantUpdate;

    @NonNull
    public final FrameLayout progressBar;

    private ActivityAddPhoneAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button addLaterBtn,
                                         @NonNull Button addPhoneBtn, @NonNull TextView importantUpdate,
                                         @NonNull FrameLayout progressBar) {
        this.rootView = rootView;
        this.addLaterBtn = addLaterBtn;
        this.addPhoneBtn = addPhoneBtn;
        this.importantUpdate = importantUpdate;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPhoneAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached until the
        // caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPhoneAlertBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the addView step does that, so the binding is
        // built from the same root either way, and attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.activity_add_phone_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPhoneAlertBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it still names the view that was not found;
        // e.g. if add_phone_btn is absent, id holds R.id.add_phone_btn when control leaves the
        // block.
        int id;
        // Any break skips the constructor and falls through to the throw below; reaching the
        // return means every lookup succeeded.
        missingId: {
            id = R.id.add_later_btn;
            Button addLaterBtn = ViewBindings.findChildViewById(rootView, R.id.add_later_btn);
            if (addLaterBtn == null) {
                break missingId;
            }

            id = R.id.add_phone_btn;
            Button addPhoneBtn = ViewBindings.findChildViewById(rootView, R.id.add_phone_btn);
            if (addPhoneBtn == null) {
                break missingId;
            }

            id = R.id.important_update;
            TextView importantUpdate = ViewBindings.findChildViewById(rootView, R.id.important_update);
            if (importantUpdate == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            return new ActivityAddPhoneAlertBinding((RelativeLayout) rootView, addLaterBtn, addPhoneBtn,
                    importantUpdate, progressBar);
        }
        // Converts the int ID to its resource name, in package:id/entry form, so the message names
        // the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
