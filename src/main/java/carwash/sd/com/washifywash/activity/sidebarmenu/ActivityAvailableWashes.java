package carwash.sd.com.washifywash.activity.sidebarmenu;

import android.os.Bundle;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.databinding.ActivityAvailableWashesBinding;
import carwash.sd.com.washifywash.fragment.AvailableWashesFragment;

/**
 * Wash wallet as its own screen. AvailableWashesFragment is its content; it sets the title and back
 * button and drives progress_bar through setupObservers.
 */
public class ActivityAvailableWashes extends ParentWashifyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityAvailableWashesBinding.inflate(getLayoutInflater()).getRoot());

        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.available_washes_fragment, new AvailableWashesFragment())
                    .commit();
        }
    }
}
