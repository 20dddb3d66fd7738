/*
 * Binds activity_buy_unlimited, under a RelativeLayout root, to seven typed child views: two
 * Buttons, an ImageView, a ProgressBar, a RecyclerView, a LinearLayout and a TextView. The inflate
 * overloads create the view tree and hand its root to bind. bind looks each child up by ID in
 * declaration order, stops at the first one not found and throws NullPointerException naming it.
 * Only when all seven are present does the private constructor store them, so every field of a
 * returned binding is non-null.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class ActivityBuyUnlimitedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPrepaid;

    @NonNull
    public final Button btnRecurring;

    @NonNull
    public final ImageView noAvailable;

    @NonNull
    public final ProgressBar progressView;

    /**
     * Held as found in the layout; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout selectType;

    @NonNull
    public final TextView txtEmpty;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has returned a view.
     */
    private ActivityBuyUnlimitedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPrepaid,
                                        @NonNull Button btnRecurring, @NonNull ImageView noAvailable,
                                        @NonNull ProgressBar progressView, @NonNull RecyclerView recyclerView,
                                        @NonNull LinearLayout selectType, @NonNull TextView txtEmpty) {
        this.rootView = rootView;
        this.btnPrepaid = btnPrepaid;
        this.btnRecurring = btnRecurring;
        this.noAvailable = noAvailable;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.selectType = selectType;
        this.txtEmpty = txtEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches; attachment, if requested, is the addView
        // below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_buy_unlimited, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyUnlimitedBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup; it is read only after a break, where it names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.btn_prepaid;
            Button btnPrepaid = ViewBindings.findChildViewById(rootView, R.id.btn_prepaid);
            if (btnPrepaid == null) {
                break missingId;
            }

            id = R.id.btn_recurring;
            Button btnRecurring = ViewBindings.findChildViewById(rootView, R.id.btn_recurring);
            if (btnRecurring == null) {
                break missingId;
            }

            id = R.id.no_available;
            ImageView noAvailable = ViewBindings.findChildViewById(rootView, R.id.no_available);
            if (noAvailable == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, R.id.progress_view);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The generic lookup result is cast to RecyclerView on assignment, so a recycler_view
            // of another type throws ClassCastException here.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.select_type;
            LinearLayout selectType = ViewBindings.findChildViewById(rootView, R.id.select_type);
            if (selectType == null) {
                break missingId;
            }

            id = R.id.txt_empty;
            TextView txtEmpty = ViewBindings.findChildViewById(rootView, R.id.txt_empty);
            if (txtEmpty == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameters; btnPrepaid and btnRecurring
            // share a type, so swapping them would compile yet bind each field to the other
            // button.
            return new ActivityBuyUnlimitedBinding((RelativeLayout) rootView, btnPrepaid, btnRecurring,
                    noAvailable, progressView, recyclerView, selectType, txtEmpty);
        }
        // Example: a layout without txt_empty passes the first six checks, breaks with id equal to
        // R.id.txt_empty, and the message ends in :id/txt_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
