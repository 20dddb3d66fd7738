/*
 * Binds the activity_buy_detailed_washes layout, whose root is a RelativeLayout, to thirty-two
 * typed child views: four layouts, a Button, a CheckBox, a Spinner, two ColoredImageViews and
 * twenty-three TextViews. inflate builds the tree and passes its root to bind, which looks up each
 * child by ID in a fixed order. At the first one not found, bind leaves a labelled block and
 * throws NullPointerException carrying that ID's resource name. Only if every lookup succeeds does
 * the private constructor store them all, so each public field of a returned binding is non-null.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.ColoredImageView;

public final class ActivityBuyDetailedWashesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout LinearInsideAvailableWashes;

    @NonNull
    public final RelativeLayout acceptTermsConditionsLayout;

    /**
     * Typed as TextView despite its name: bind casts the addCardBtn lookup to TextView, so a
     * layout that puts a Button (a TextView subclass) under this ID still binds, but a
     * non-TextView view fails with ClassCastException.
     */
    @NonNull
    public final TextView addCardBtn;

    @NonNull
    public final TextView addCardLabel;

    @NonNull
    public final LinearLayout addCreditCard;

    @NonNull
    public final Button buyUnlimited;

    @NonNull
    public final TextView cardNumberTextView;

    @NonNull
    public final CheckBox checkAcceptTerms;

    @NonNull
    public final LinearLayout contenter;

    @NonNull
    public final TextView discountLabel;

    /**
     * Also a TextView; a plain View under the divider ID would fail the cast in bind.
     */
    @NonNull
    public final TextView divider;

    /**
     * Both image fields are typed ColoredImageView, so the layout must declare that class or a
     * subclass under imageView18 and img_avaliablewashes for bind to succeed.
     */
    @NonNull
    public final ColoredImageView imageView18;

    @NonNull
    public final ColoredImageView imgAvaliablewashes;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView labelChange;

    @NonNull
    public final TextView noVehicles;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView specialPricingLabel;

    /**
     * The binding only holds this Spinner; nothing in this class sets an adapter or selection on
     * it.
     */
    @NonNull
    public final Spinner spinnerVehicle;

    /**
     * tax and txtTax, like total and txtTotal, are all TextViews, so only the ID used in bind
     * tells each pair apart.
     */
    @NonNull
    public final TextView tax;

    @NonNull
    public final TextView textAcceptTerms;

    @NonNull
    public final TextView textView26;

    /**
     * A TextView despite its ID; the only Spinner bound here is spinner_vehicle.
     */
    @NonNull
    public final TextView textspinnerlocationtype;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView txtAddManually;

    @NonNull
    public final TextView txtMonthDiscount;

    @NonNull
    public final TextView txtTax;

    @NonNull
    public final TextView txtTotal;

    /**
     * Private and reached only from bind after all thirty-two lookups succeed, so no instance
     * exists with a missing view; the parameters themselves are stored without further checks.
     */
    private ActivityBuyDetailedWashesBinding(@NonNull RelativeLayout rootView,
                                             @NonNull LinearLayout LinearInsideAvailableWashes,
                                             @NonNull RelativeLayout acceptTermsConditionsLayout,
                                             @NonNull TextView addCardBtn, @NonNull TextView addCardLabel,
                                             @NonNull LinearLayout addCreditCard, @NonNull Button buyUnlimited,
                                             @NonNull TextView cardNumberTextView,
                                             @NonNull CheckBox checkAcceptTerms,
                                             @NonNull LinearLayout contenter, @NonNull TextView discountLabel,
                                             @NonNull TextView divider, @NonNull ColoredImageView imageView18,
                                             @NonNull ColoredImageView imgAvaliablewashes,
                                             @NonNull TextView label1, @NonNull TextView label2,
                                             @NonNull TextView label4, @NonNull TextView label5,
                                             @NonNull TextView label6, @NonNull TextView labelChange,
                                             @NonNull TextView noVehicles, @NonNull TextView priceTv,
                                             @NonNull TextView specialPricingLabel,
                                             @NonNull Spinner spinnerVehicle, @NonNull TextView tax,
                                             @NonNull TextView textAcceptTerms, @NonNull TextView textView26,
                                             @NonNull TextView textspinnerlocationtype,
                                             @NonNull TextView total, @NonNull TextView txtAddManually,
                                             @NonNull TextView txtMonthDiscount, @NonNull TextView txtTax,
                                             @NonNull TextView txtTotal) {
        // Each assignment keeps the reference bind found, so later calls on these fields act on
        // the views inside the tree that getRoot() returns.
        this.rootView = rootView;
        this.LinearInsideAvailableWashes = LinearInsideAvailableWashes;
        this.acceptTermsConditionsLayout = acceptTermsConditionsLayout;
        this.addCardBtn = addCardBtn;
        this.addCardLabel = addCardLabel;
        this.addCreditCard = addCreditCard;
        this.buyUnlimited = buyUnlimited;
        this.cardNumberTextView = cardNumberTextView;
        this.checkAcceptTerms = checkAcceptTerms;
        this.contenter = contenter;
        this.discountLabel = discountLabel;
        this.divider = divider;
        this.imageView18 = imageView18;
        this.imgAvaliablewashes = imgAvaliablewashes;
        this.label1 = label1;
        this.label2 = label2;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.labelChange = labelChange;
        this.noVehicles = noVehicles;
        this.priceTv = priceTv;
        this.specialPricingLabel = specialPricingLabel;
        this.spinnerVehicle = spinnerVehicle;
        this.tax = tax;
        this.textAcceptTerms = textAcceptTerms;
        this.textView26 = textView26;
        this.textspinnerlocationtype = textspinnerlocationtype;
        this.total = total;
        this.txtAddManually = txtAddManually;
        this.txtMonthDiscount = txtMonthDiscount;
        this.txtTax = txtTax;
        this.txtTotal = txtTotal;
    }

    /**
     * Returns the RelativeLayout passed to bind, which is the object inflate created.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyDetailedWashesBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that attach getRoot() themselves: no parent, no layout params from one, and
        // nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyDetailedWashesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attachment happens in the addView step, and a
        // true attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_buy_detailed_washes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyDetailedWashesBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives a break and can be named in the
        // error.
        int id;
        // missingId is both this block label and, further down, a String local; labels have their
        // own namespace in Java, so the names do not clash.
        missingId: {
            // The lookup order decides which ID is reported: if both label1 and txt_total are
            // absent, label1 is checked first and becomes the one named.
            id = R.id.Linear_insideAvailableWashes;
            LinearLayout LinearInsideAvailableWashes = ViewBindings.findChildViewById(rootView,
                    R.id.Linear_insideAvailableWashes);
            if (LinearInsideAvailableWashes == null) {
                break missingId;
            }

            id = R.id.accept_terms_conditions_layout;
            RelativeLayout acceptTermsConditionsLayout = ViewBindings.findChildViewById(rootView,
                    R.id.accept_terms_conditions_layout);
            if (acceptTermsConditionsLayout == null) {
                break missingId;
            }

            id = R.id.addCardBtn;
            TextView addCardBtn = ViewBindings.findChildViewById(rootView, R.id.addCardBtn);
            if (addCardBtn == null) {
                break missingId;
            }

            id = R.id.addCardLabel;
            TextView addCardLabel = ViewBindings.findChildViewById(rootView, R.id.addCardLabel);
            if (addCardLabel == null) {
                break missingId;
            }

            id = R.id.add_credit_card;
            LinearLayout addCreditCard = ViewBindings.findChildViewById(rootView, R.id.add_credit_card);
            if (addCreditCard == null) {
                break missingId;
            }

            id = R.id.buy_unlimited;
            // The lookup result is cast to Button on assignment, so a buy_unlimited view of
            // another type throws ClassCastException here rather than the NullPointerException
            // used for a missing view.
            Button buyUnlimited = ViewBindings.findChildViewById(rootView, R.id.buy_unlimited);
            if (buyUnlimited == null) {
                break missingId;
            }

            id = R.id.cardNumberTextView;
            TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, R.id.cardNumberTextView);
            if (cardNumberTextView == null) {
                break missingId;
            }

            id = R.id.check_accept_terms;
            // If check_accept_terms is missing, binding stops even though every earlier view was
            // found; none of the views found so far are kept.
            CheckBox checkAcceptTerms = ViewBindings.findChildViewById(rootView, R.id.check_accept_terms);
            if (checkAcceptTerms == null) {
                break missingId;
            }

            id = R.id.contenter;
            LinearLayout contenter = ViewBindings.findChildViewById(rootView, R.id.contenter);
            if (contenter == null) {
                break missingId;
            }

            id = R.id.discount_label;
            TextView discountLabel = ViewBindings.findChildViewById(rootView, R.id.discount_label);
            if (discountLabel == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageView18;
            // Cast to ColoredImageView on assignment; an ordinary ImageView under imageView18
            // would fail here.
            ColoredImageView imageView18 = ViewBindings.findChildViewById(rootView, R.id.imageView18);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.img_avaliablewashes;
            ColoredImageView imgAvaliablewashes = ViewBindings.findChildViewById(rootView, R.id.img_avaliablewashes);
            if (imgAvaliablewashes == null) {
                break missingId;
            }

            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, R.id.label1);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, R.id.label2);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.label4;
            TextView label4 = ViewBindings.findChildViewById(rootView, R.id.label4);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.label5;
            TextView label5 = ViewBindings.findChildViewById(rootView, R.id.label5);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.label6;
            TextView label6 = ViewBindings.findChildViewById(rootView, R.id.label6);
            if (label6 == null) {
                break missingId;
            }

            id = R.id.label_change;
            TextView labelChange = ViewBindings.findChildViewById(rootView, R.id.label_change);
            if (labelChange == null) {
                break missingId;
            }

            id = R.id.no_vehicles;
            TextView noVehicles = ViewBindings.findChildViewById(rootView, R.id.no_vehicles);
            if (noVehicles == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, R.id.priceTv);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.special_pricing_label;
            TextView specialPricingLabel = ViewBindings.findChildViewById(rootView, R.id.special_pricing_label);
            if (specialPricingLabel == null) {
                break missingId;
            }

            id = R.id.spinner_vehicle;
            // Typed Spinner; any other view type under spinner_vehicle fails the cast at this
            // point.
            Spinner spinnerVehicle = ViewBindings.findChildViewById(rootView, R.id.spinner_vehicle);
            if (spinnerVehicle == null) {
                break missingId;
            }

            id = R.id.tax;
            TextView tax = ViewBindings.findChildViewById(rootView, R.id.tax);
            if (tax == null) {
                break missingId;
            }

            id = R.id.text_accept_terms;
            TextView textAcceptTerms = ViewBindings.findChildViewById(rootView, R.id.text_accept_terms);
            if (textAcceptTerms == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, R.id.textView26);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textspinnerlocationtype;
            TextView textspinnerlocationtype = ViewBindings.findChildViewById(rootView, R.id.textspinnerlocationtype);
            if (textspinnerlocationtype == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, R.id.total);
            if (total == null) {
                break missingId;
            }

            id = R.id.txt_add_manually;
            TextView txtAddManually = ViewBindings.findChildViewById(rootView, R.id.txt_add_manually);
            if (txtAddManually == null) {
                break missingId;
            }

            id = R.id.txt_month_discount;
            TextView txtMonthDiscount = ViewBindings.findChildViewById(rootView, R.id.txt_month_discount);
            if (txtMonthDiscount == null) {
                break missingId;
            }

            id = R.id.txt_tax;
            TextView txtTax = ViewBindings.findChildViewById(rootView, R.id.txt_tax);
            if (txtTax == null) {
                break missingId;
            }

            id = R.id.txt_total;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, R.id.txt_total);
            if (txtTotal == null) {
                break missingId;
            }

            // All arguments are positional and twenty-three of them are TextViews, so swapping
            // two, say tax and txtTax, would still compile yet bind each field to the other view;
            // this order must match the constructor's parameter list exactly.
            return new ActivityBuyDetailedWashesBinding((RelativeLayout) rootView, LinearInsideAvailableWashes,
                    acceptTermsConditionsLayout, addCardBtn, addCardLabel, addCreditCard, buyUnlimited,
                    cardNumberTextView, checkAcceptTerms, contenter, discountLabel, divider, imageView18,
                    imgAvaliablewashes, label1, label2, label4, label5, label6, labelChange, noVehicles, priceTv,
                    specialPricingLabel, spinnerVehicle, tax, textAcceptTerms, textView26,
                    textspinnerlocationtype, total, txtAddManually, txtMonthDiscount, txtTax, txtTotal);
        }
        // Reached only through a break. getResourceName gives package:id/entry form, so a layout
        // lacking txt_total, with everything before it present, yields a message ending in
        // :id/txt_total.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
