/*
 * Displays the customer's profile from SaveData in read-only text views under a custom action bar.
 * onCreate finds the views once, and onResume fills them, so returning from ActivityEditProfile,
 * opened by the edit menu item, shows the updated values.
 */
package carwash.sd.com.washifywash.activity.sidebarmenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.profile.ActivityEditProfile;
import carwash.sd.com.washifywash.utils.SaveData;

/**
 * Shows the customer's saved profile (written by MainMenu's profile fetch and by the edit screen).
 * The edit item of the options menu opens ActivityEditProfile; the values are shown again on
 * return.
 */
public class ActivityProfileSettings extends ParentWashifyActivity {

    /**
     * Looked up once in onCreate and reused by showProfile on every resume.
     */
    private TextView nameSurnameTv, emailTv, phoneTv, addressTv, cityTv, stateTv, zipTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setting);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.title_profile_settings);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        }

        nameSurnameTv = findViewById(R.id.txt_name_surname);
        emailTv = findViewById(R.id.txt_email);
        phoneTv = findViewById(R.id.txt_phone);
        addressTv = findViewById(R.id.txt_address);
        cityTv = findViewById(R.id.txt_city);
        stateTv = findViewById(R.id.txt_state);
        zipTv = findViewById(R.id.txt_zip);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate always runs before the first onResume, so the views are already found here.
        // Filling them on every resume is what refreshes the values after editing.
        showProfile();
    }

    private void showProfile() {
        SaveData saveData = SaveData.getInstance();
        nameSurnameTv.setText(saveData.get_Profile_FirstName() + " " + saveData.get_Profile_LastName());
        emailTv.setText(saveData.get_Profile_EmailID());
        phoneTv.setText(saveData.get_Profile_Phone());
        // MainMenu stores "0" for an empty second address line.
        String address2 = saveData.get_Profile_Address2();
        // The second line is appended after a comma only when it holds real text; null, empty and
        // "0" all show the first line alone.
        if (address2 == null || address2.isEmpty() || address2.equals("0")) {
            addressTv.setText(saveData.get_Profile_Address());
        } else {
            addressTv.setText(saveData.get_Profile_Address() + ", " + address2);
        }
        cityTv.setText(saveData.get_Profile_City());
        stateTv.setText(saveData.get_Profile_State());
        zipTv.setText(saveData.get_Profile_Zip());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.editprofile_menu, menu);
        // Returning true makes the menu show; editprofile_menu supplies the edit_profile item
        // handled below.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.edit_profile) {
            // No extras are passed; on return, onResume reads SaveData again.
            startActivity(new Intent(this, ActivityEditProfile.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
