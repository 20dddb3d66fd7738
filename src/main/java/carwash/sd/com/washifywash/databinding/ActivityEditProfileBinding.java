/*
 * Holds typed references to the 32 child views of the edit-profile form and to its RelativeLayout
 * root, so callers reach each field, check box and button without their own lookups. Both inflate
 * overloads lead into bind. bind looks up each id under the root in a fixed order, then either
 * builds the binding through the private constructor or throws naming the first missing id.
 * Because the constructor is private and only bind calls it, every public field of an existing
 * binding is non-null. All fields are final, and the object keeps no state beyond these view
 * references.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.widget.MainColoredButton;
import carwash.sd.com.washifywash.widget.SecondaryColoredButton;

/**
 * A view binding class for the layout file R.layout.activity_edit_profile
 */
@SuppressWarnings("all")
public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * The root view: R.layout.activity_edit_profile
     */
    private final RelativeLayout rootView;

    /**
     * The view with id: R.id.checkBox
     */
    public final CheckBox checkBox;

    /**
     * The view with id: R.id.check_recive_email
     */
    public final CheckBox checkReciveEmail;

    /**
     * The view with id: R.id.check_recive_text
     */
    public final CheckBox checkReciveText;

    /**
     * The view with id: R.id.deleteButton
     */
    public final SecondaryColoredButton deleteButton;

    /**
     * The view with id: R.id.edit_add1
     */
    public final EditText editAdd1;

    /**
     * The view with id: R.id.edit_add2
     */
    public final EditText editAdd2;

    /**
     * The view with id: R.id.edit_birthday
     */
    public final EditText editBirthday;

    /**
     * The view with id: R.id.edit_city
     */
    public final EditText editCity;

    /**
     * The view with id: R.id.edit_email
     */
    public final EditText editEmail;

    /**
     * The view with id: R.id.edit_firstname
     */
    public final EditText editFirstname;

    /**
     * The view with id: R.id.edit_lastname
     */
    public final EditText editLastname;

    /**
     * The view with id: R.id.edit_phone
     */
    public final EditText editPhone;

    /**
     * The view with id: R.id.edit_state
     */
    public final EditText editState;

    /**
     * The view with id: R.id.edit_zip
     */
    public final EditText editZip;

    /**
     * The view with id: R.id.rcv_text_offers
     */
    public final RelativeLayout rcvTextOffers;

    /**
     * The view with id: R.id.rcvemail
     */
    public final RelativeLayout rcvemail;

    /**
     * The view with id: R.id.sendButton
     */
    public final MainColoredButton sendButton;

    /**
     * The view with id: R.id.terms
     */
    public final RelativeLayout terms;

    /**
     * The view with id: R.id.text_recive_email1
     */
    public final TextView textReciveEmail1;

    /**
     * The view with id: R.id.text_recive_text_offers
     */
    public final TextView textReciveTextOffers;

    /**
     * The view with id: R.id.textView15
     */
    public final TextView textView15;

    /**
     * The view with id: R.id.textView9
     */
    public final TextView textView9;

    /**
     * The view with id: R.id.tx_adr1
     */
    public final TextView txAdr1;

    /**
     * The view with id: R.id.tx_adr2
     */
    public final TextView txAdr2;

    /**
     * The view with id: R.id.tx_city
     */
    public final TextView txCity;

    /**
     * The view with id: R.id.tx_date_of_birth
     */
    public final TextView txDateOfBirth;

    /**
     * The view with id: R.id.tx_email
     */
    public final TextView txEmail;

    /**
     * The view with id: R.id.tx_fn
     */
    public final TextView txFn;

    /**
     * The view with id: R.id.tx_phone
     */
    public final TextView txPhone;

    /**
     * The view with id: R.id.tx_state
     */
    public final TextView txState;

    /**
     * The view with id: R.id.tx_zip
     */
    public final TextView txZip;

    /**
     * The view with id: R.id.txln
     */
    public final TextView txln;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is already known to
     * be non-null. The parameter order must match the argument list built in bind, because many
     * parameters share the EditText or TextView type and a swap between them would compile without
     * any error.
     */
    private ActivityEditProfileBinding(@NonNull final RelativeLayout rootView,
            @NonNull final CheckBox checkBox, @NonNull final CheckBox checkReciveEmail,
            @NonNull final CheckBox checkReciveText,
            @NonNull final SecondaryColoredButton deleteButton, @NonNull final EditText editAdd1,
            @NonNull final EditText editAdd2, @NonNull final EditText editBirthday,
            @NonNull final EditText editCity, @NonNull final EditText editEmail,
            @NonNull final EditText editFirstname, @NonNull final EditText editLastname,
            @NonNull final EditText editPhone, @NonNull final EditText editState,
            @NonNull final EditText editZip, @NonNull final RelativeLayout rcvTextOffers,
            @NonNull final RelativeLayout rcvemail, @NonNull final MainColoredButton sendButton,
            @NonNull final RelativeLayout terms, @NonNull final TextView textReciveEmail1,
            @NonNull final TextView textReciveTextOffers, @NonNull final TextView textView15,
            @NonNull final TextView textView9, @NonNull final TextView txAdr1,
            @NonNull final TextView txAdr2, @NonNull final TextView txCity,
            @NonNull final TextView txDateOfBirth, @NonNull final TextView txEmail,
            @NonNull final TextView txFn, @NonNull final TextView txPhone,
            @NonNull final TextView txState, @NonNull final TextView txZip,
            @NonNull final TextView txln) {
        // The root is kept private and exposed only through getRoot, unlike the child views, which
        // are public fields.
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkReciveEmail = checkReciveEmail;
        this.checkReciveText = checkReciveText;
        this.deleteButton = deleteButton;
        this.editAdd1 = editAdd1;
        this.editAdd2 = editAdd2;
        this.editBirthday = editBirthday;
        this.editCity = editCity;
        this.editEmail = editEmail;
        this.editFirstname = editFirstname;
        this.editLastname = editLastname;
        this.editPhone = editPhone;
        this.editState = editState;
        this.editZip = editZip;
        this.rcvTextOffers = rcvTextOffers;
        this.rcvemail = rcvemail;
        this.sendButton = sendButton;
        this.terms = terms;
        this.textReciveEmail1 = textReciveEmail1;
        this.textReciveTextOffers = textReciveTextOffers;
        this.textView15 = textView15;
        this.textView9 = textView9;
        this.txAdr1 = txAdr1;
        this.txAdr2 = txAdr2;
        this.txCity = txCity;
        this.txDateOfBirth = txDateOfBirth;
        this.txEmail = txEmail;
        this.txFn = txFn;
        this.txPhone = txPhone;
        this.txState = txState;
        this.txZip = txZip;
        this.txln = txln;
    }

    /**
     * Returns the single view that holds all the bound children; the covariant RelativeLayout
     * return type spares callers a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * For use when there is no container: the root is inflated detached and without parent layout
     * params, and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. A caller passing true for attachToParent must
     * supply a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent's type without attaching it. The inflater then returns the inflated
        // root itself, not the parent, which is the view bind needs.
        final View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        // addView(View) keeps the layout params the inflate call above already set on root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind still checks every id, so a layout missing a view throws here even after root has
        // been added to parent.
        return bind(root);
    }

    /**
     * Wraps a view that is already inflated. rootView must contain all 32 ids and must be a
     * RelativeLayout, or the cast at the return throws ClassCastException. Lookups run in
     * field-declaration order, so when several views are missing only the first in that order is
     * reported.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break skips the constructor call entirely, so the code after this block runs only on
        // failure, with id holding whatever it was set to just before the failed lookup.
        missingId: {
            // id is set before each lookup rather than after. For example, if edit_city is absent,
            // the sequence stops with id equal to R.id.edit_city, and the later fields such as
            // edit_email are never looked up.
            id = R.id.checkBox;
            // findChildViewById is generic in its return type, so the assignment target decides
            // the expected class. A view with the right id but an incompatible class fails as
            // ClassCastException at the assignment, not as a missing-view error.
            final CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.check_recive_email;
            final CheckBox checkReciveEmail = ViewBindings.findChildViewById(rootView, id);
            if (checkReciveEmail == null) {
                break missingId;
            }

            id = R.id.check_recive_text;
            final CheckBox checkReciveText = ViewBindings.findChildViewById(rootView, id);
            if (checkReciveText == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            // deleteButton here and sendButton below use the app's own button types, so the layout
            // must declare those classes or subclasses under these ids.
            final SecondaryColoredButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.edit_add1;
            final EditText editAdd1 = ViewBindings.findChildViewById(rootView, id);
            if (editAdd1 == null) {
                break missingId;
            }

            id = R.id.edit_add2;
            final EditText editAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (editAdd2 == null) {
                break missingId;
            }

            id = R.id.edit_birthday;
            final EditText editBirthday = ViewBindings.findChildViewById(rootView, id);
            if (editBirthday == null) {
                break missingId;
            }

            id = R.id.edit_city;
            final EditText editCity = ViewBindings.findChildViewById(rootView, id);
            if (editCity == null) {
                break missingId;
            }

            id = R.id.edit_email;
            final EditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_firstname;
            final EditText editFirstname = ViewBindings.findChildViewById(rootView, id);
            if (editFirstname == null) {
                break missingId;
            }

            id = R.id.edit_lastname;
            final EditText editLastname = ViewBindings.findChildViewById(rootView, id);
            if (editLastname == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            final EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.edit_state;
            final EditText editState = ViewBindings.findChildViewById(rootView, id);
            if (editState == null) {
                break missingId;
            }

            id = R.id.edit_zip;
            final EditText editZip = ViewBindings.findChildViewById(rootView, id);
            if (editZip == null) {
                break missingId;
            }

            id = R.id.rcv_text_offers;
            final RelativeLayout rcvTextOffers = ViewBindings.findChildViewById(rootView, id);
            if (rcvTextOffers == null) {
                break missingId;
            }

            id = R.id.rcvemail;
            final RelativeLayout rcvemail = ViewBindings.findChildViewById(rootView, id);
            if (rcvemail == null) {
                break missingId;
            }

            id = R.id.sendButton;
            final MainColoredButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.terms;
            final RelativeLayout terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.text_recive_email1;
            final TextView textReciveEmail1 = ViewBindings.findChildViewById(rootView, id);
            if (textReciveEmail1 == null) {
                break missingId;
            }

            id = R.id.text_recive_text_offers;
            final TextView textReciveTextOffers = ViewBindings.findChildViewById(rootView, id);
            if (textReciveTextOffers == null) {
                break missingId;
            }

            id = R.id.textView15;
            final TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView9;
            final TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tx_adr1;
            final TextView txAdr1 = ViewBindings.findChildViewById(rootView, id);
            if (txAdr1 == null) {
                break missingId;
            }

            id = R.id.tx_adr2;
            final TextView txAdr2 = ViewBindings.findChildViewById(rootView, id);
            if (txAdr2 == null) {
                break missingId;
            }

            id = R.id.tx_city;
            final TextView txCity = ViewBindings.findChildViewById(rootView, id);
            if (txCity == null) {
                break missingId;
            }

            id = R.id.tx_date_of_birth;
            final TextView txDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (txDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tx_email;
            final TextView txEmail = ViewBindings.findChildViewById(rootView, id);
            if (txEmail == null) {
                break missingId;
            }

            id = R.id.tx_fn;
            final TextView txFn = ViewBindings.findChildViewById(rootView, id);
            if (txFn == null) {
                break missingId;
            }

            id = R.id.tx_phone;
            final TextView txPhone = ViewBindings.findChildViewById(rootView, id);
            if (txPhone == null) {
                break missingId;
            }

            id = R.id.tx_state;
            final TextView txState = ViewBindings.findChildViewById(rootView, id);
            if (txState == null) {
                break missingId;
            }

            id = R.id.tx_zip;
            final TextView txZip = ViewBindings.findChildViewById(rootView, id);
            if (txZip == null) {
                break missingId;
            }

            id = R.id.txln;
            final TextView txln = ViewBindings.findChildViewById(rootView, id);
            if (txln == null) {
                break missingId;
            }

            // Every local is non-null here. The cast of rootView happens only after all lookups,
            // so a root of the wrong type that also lacks an id reports the missing id rather than
            // the type mismatch.
            return new ActivityEditProfileBinding((RelativeLayout) rootView, checkBox, checkReciveEmail, checkReciveText, deleteButton, editAdd1, editAdd2, editBirthday, editCity, editEmail, editFirstname, editLastname, editPhone, editState, editZip, rcvTextOffers, rcvemail, sendButton, terms, textReciveEmail1, textReciveTextOffers, textView15, textView9, txAdr1, txAdr2, txCity, txDateOfBirth, txEmail, txFn, txPhone, txState, txZip, txln);
        }
        // getResourceName resolves the int id through the root's Resources into its
        // package:type/entry name, so the message names the view rather than a raw number.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning a partly filled binding, keeps the non-null
        // guarantee on every public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
