package carwash.sd.com.washifywash.activity.menu;

import android.os.Bundle;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.databinding.ActivityHeadOffersBinding;
import carwash.sd.com.washifywash.fragment.FragmentOffers;

/**
 * Offers screen opened from a push notification dialog. Its toolbar is the action bar, so the
 * manifest gives it a theme without one; the offers list is FragmentOffers in R.id.content.
 */
public class Activity_Head_Offers extends ParentWashifyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadOffersBinding binding = ActivityHeadOffersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.title_activity_head_offers);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, new FragmentOffers(), "Offers")
                    .commit();
        }
    }
}
