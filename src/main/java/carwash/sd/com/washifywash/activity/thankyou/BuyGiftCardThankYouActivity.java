/*
 * Confirms a gift card purchase and, on close, returns to the gift card screen with the
 * open_redeem extra set to true.
 */
package carwash.sd.com.washifywash.activity.thankyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.watershed.giftcard.ActivityGiftCards;

public class BuyGiftCardThankYouActivity extends ParentWashifyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_giftcard_thank_you);

        Button btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(view -> {
            Intent intent = new Intent(BuyGiftCardThankYouActivity.this, ActivityGiftCards.class);
            // REORDER_TO_FRONT moves an existing gift card screen to the front without finishing
            // other activities. finish() then removes this confirmation so back does not show it
            // again.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("open_redeem", true);
            startActivity(intent);
            finish();
        });
    }
}
