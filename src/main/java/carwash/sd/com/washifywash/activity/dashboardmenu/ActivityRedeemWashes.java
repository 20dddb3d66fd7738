/*
 * Shows the customer's permanent id as text and as a CODE_128 barcode, and lets the customer send
 * a tip. onCreate wires the view model, draws the code and binds the tip row. The tip dialog
 * parses the amount and calls saveTip, and a non-null save result from the view model opens a
 * thank-you dialog. Both dialogs come from createDialog, which makes them non-cancelable, so each
 * one has its own close button.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.databinding.DialogLeaveTipBinding;
import carwash.sd.com.washifywash.databinding.DialogThankYouForTheTipBinding;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.Utility;
import carwash.sd.com.washifywash.viewmodels.RedeemWashesViewModel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import timber.log.Timber;

/**
 * Redeems a wash from the wash wallet: shows the customer's code as a barcode to scan at the kiosk,
 * with the code in text for manual entry. The customer may also leave a tip, which is saved through
 * RedeemWashesViewModel and answered with a thank-you dialog.
 */
public class ActivityRedeemWashes extends ParentWashifyActivity {

    /**
     * Width and height in pixels passed to Utility.encodeAsBitmap for the barcode bitmap.
     */
    private static final int BARCODE_WIDTH = 600;
    private static final int BARCODE_HEIGHT = 300;

    private RedeemWashesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_washes);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.title_redeem_washes);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }

        // setupObservers from the parent activity gets the view model first; the failure note
        // below relies on its popup handling, and this screen then adds only its own tip observer.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(RedeemWashesViewModel.class);
        setupObservers(viewModel);
        // A failed save posts null; its message comes through the popup observer.
        viewModel.getSaveTipResponseData().observe(this, data -> {
            if (data != null) {
                showThankYouForTheTipDialog();
            }
        });

        // Drawn once at creation. The code is read from SaveData, so a later change there shows
        // only after the screen is re-created.
        showCustomerCode();
        findViewById(R.id.add_tip_layout).setOnClickListener(v -> showLeaveTipDialog());
    }

    private void showCustomerCode() {
        String code = SaveData.getInstance().getPermanentCustomerID();
        ((TextView) findViewById(R.id.code_tv)).setText(code);
        // An encoding failure is only logged. The text code is already set, so the customer can
        // still type it in while the barcode image stays empty.
        try {
            ((ImageView) findViewById(R.id.barcode_img)).setImageBitmap(
                    Utility.encodeAsBitmap(code, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT));
        } catch (WriterException e) {
            Timber.e(e, "Failed to encode the customer code.");
        }
    }

    private void showLeaveTipDialog() {
        DialogLeaveTipBinding tipBinding = DialogLeaveTipBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog();
        dialog.setContentView(tipBinding.getRoot());

        tipBinding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        tipBinding.addTipBtn.setOnClickListener(v -> {
            double amount;
            try {
                amount = Double.parseDouble(tipBinding.enterAmountToTipEditText.getText().toString());
            } catch (NumberFormatException e) {
                // Empty or non-numeric text throws NumberFormatException and counts as 0, so it
                // gets the same message as a zero or negative amount; for example "abc" becomes 0,
                // while "5" becomes 5.0.
                amount = 0;
            }
            // The dialog stays open on a bad amount so the user can correct it.
            if (amount <= 0) {
                showPopupMessage(getString(R.string.please_enter_the_amount));
                return;
            }
            dialog.dismiss();
            // The amount is sent in Double's string form, so an entry of 5 reaches saveTip as
            // "5.0" and 2.50 as "2.5".
            viewModel.saveTip(String.valueOf(amount));
        });

        dialog.show();
    }

    private void showThankYouForTheTipDialog() {
        DialogThankYouForTheTipBinding thankYouBinding = DialogThankYouForTheTipBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog();
        dialog.setContentView(thankYouBinding.getRoot());
        thankYouBinding.continueBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(this);
        // A non-cancelable dialog ignores back presses and taps outside, so each dialog must be
        // closed by its own button.
        dialog.setCancelable(false);
        // The transparent window lets the layout's own background show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
