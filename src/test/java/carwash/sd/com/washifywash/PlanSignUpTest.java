/*
 * Adds vehicle FRD42, a 2020 Ford Escape, from My cars and moves on to the plan sign-up screen.
 * With no card on file, the screen offers to add one and hides the terms. After a card is stored
 * and the screen resumes, the terms show and unlimited replaces recurring. The Basic 6 Months plan
 * at $129.99 is then bought. The store's vehicle must carry year 2020, make 3, model 302, plan P6
 * and status Prepaid.
 */
package carwash.sd.com.washifywash;

import static carwash.sd.com.washifywash.UnlimitedPlansTest.storeCard;
import static carwash.sd.com.washifywash.VehiclesTest.pick;
import static carwash.sd.com.washifywash.VehiclesTest.vehicle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import org.junit.Test;

import stubs.backend.Store;

/** A new vehicle signed up with a plan from My cars. */
public class PlanSignUpTest extends AppTest {
    static {
        // The same property as in the other plan tests, set before any test in this class runs.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Test
    public void signUpNewVehicleWithPlan() throws Exception {
        Activity menu = signInToMenu();
        openTile(menu, 900004); // My cars
        Activity cars = followStartedActivity();
        click(cars, R.id.btn_sign_up);
        Activity edit = followStartedActivity();
        pick(edit, R.id.spinnercarYear, "2020");
        pick(edit, R.id.spinnercarBrand, "Ford");
        pick(edit, R.id.spinnercarModel, "Escape");
        type(edit, R.id.edt_plate_number, "FRD42");
        click(edit, R.id.btn_add_subscription);
        Activity signUp = followStartedActivity();
        click(signUp, R.id.recurring_radiobutton);
        waitFor(() -> visibleTexts(signUp).contains("+ Add")); // the profile has come: no card on file
        assertFalse(signUp.findViewById(R.id.accept_terms_conditions_layout).isShown());
        assertFalse(signUp.findViewById(R.id.check_accept_terms).isShown());
        storeCard();
        deliverToTop(signUp.getIntent()); // back from the card screen: paused and resumed, the profile loads again
        waitFor(() -> signUp.findViewById(R.id.check_accept_terms).isShown());
        click(signUp, R.id.unlimited_radiobutton);
        // The two radio buttons are exclusive, so checking unlimited must clear recurring.
        assertFalse(((RadioButton) signUp.findViewById(R.id.recurring_radiobutton)).isChecked());
        assertTrue(((RadioButton) signUp.findViewById(R.id.unlimited_radiobutton)).isChecked());
        pick(signUp, R.id.select_service_spinner, "Basic 6 Months");
        assertTrue(visibleTexts(signUp).contains("$ 129.99"));
        click(signUp, R.id.check_accept_terms);
        click(signUp, R.id.save_car_btn);
        Activity thanks = followStartedActivity();
        assertTrue(visibleTexts(thanks).contains("FRD42"));
        Store.Vehicle car = vehicle("FRD42");
        // The fields are joined into one string so that a single assertion reports every mismatch
        // at once.
        assertEquals("2020/3/302 P6 Prepaid", car.year + "/" + car.make + "/" + car.model + " " + car.planId + " " + car.planStatus);
    }

}
