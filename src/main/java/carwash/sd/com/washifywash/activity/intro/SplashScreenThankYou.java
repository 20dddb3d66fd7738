/*
 * Full-screen thank-you splash with its action bar hidden; after two seconds it opens the main
 * menu and finishes, so Back does not return to it.
 */
package carwash.sd.com.washifywash.activity.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenu;

public class SplashScreenThankYou extends ParentWashifyActivity {
	
	// Splash screen timer
    private static final int SPLASH_TIME_OUT = 2000;
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Window features and flags are set before super.onCreate and setContentView, since
    	// requestWindowFeature must come before content is added.
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen_thank_you);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().hide();
        // The Handler posts on the main thread's looper; after SPLASH_TIME_OUT (2000 ms) it starts
        // MainMenu, then finish drops the splash from the back stack.
        new Handler().postDelayed(() -> {
				showMainMenu();
				finish();
			}, SPLASH_TIME_OUT);
       
	}
    
    /**
	 * Opens the main menu.
	 */
    public void showMainMenu() {
       			Intent intent = new Intent(this, MainMenu.class);
       			startActivity(intent);
    }
}
