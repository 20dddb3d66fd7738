/*
 * Books an appointment across the whole schedule flow: vehicle list, location spinner, service
 * picker, time slot, confirmation and saved screen. It checks the service rules on the way: a car
 * type is required first, and adding a service of an already chosen exclusive type swaps it out.
 * It also checks the price and duration totals and the booked record in the store. Confirming the
 * same slot again must be refused, since the location has one bay, so one appointment remains.
 * pickDay and add are shared helpers for choosing the date and services.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.ActivityScheduleAppointmentsDetails;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.ActivityScheduleDetail;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.ActivityScheduleTime;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.Activity_Schedule_List;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail.Activity_Schedule_Select_Location;
import carwash.sd.com.washifywash.activity.thankyou.ActivitySavedAppointment;
import stubs.backend.Backend;
import stubs.backend.Store;

/** Book a detailing appointment from the home's schedule tile. */
public class ScheduleAppointmentTest extends AppTest {

    @Test
    public void bookAVehicleAtALocationWithServicesInAFreeSlot() {
        Activity menu = signInToMenu();
        tap(menu.getWindow().getDecorView().findViewWithTag(900009)); // the schedule tile

        Activity list = followStartedActivity();
        assertEquals(Activity_Schedule_List.class, list.getClass());
        View car = rowWith(list, R.id.recycler_view, "ABC1234");
        tap(car.findViewById(R.id.btn_edit));

        Activity pick = followStartedActivity();
        assertEquals(Activity_Schedule_Select_Location.class, pick.getClass());
        Spinner spinner = pick.findViewById(R.id.spinner_locations);
        // The spinner fills after the screen opens; three entries are expected, and index 1 is the
        // location this test books.
        waitFor(() -> spinner.getCount() == 3);
        spinner.setSelection(1);
        assertEquals("Austin North", spinner.getSelectedItem());
        click(pick, R.id.btn_sign_up);

        Activity detail = followStartedActivity();
        assertEquals(ActivityScheduleDetail.class, detail.getClass());
        add(detail, "Exterior Wax");
        // The refused add leaves Exterior Wax unselected, which is why it is added again once SUV
        // is chosen.
        assertEquals("Please select a car type first!", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.suv_car_radio);
        add(detail, "Interior Detail");
        add(detail, "Interior Vacuum"); // drops the exclusive service of its type
        add(detail, "Exterior Wax");
        // SUV: (25 + 5) + (45 + 10) = 85, less 5 for two services; 20 + 10 + 45 + 15 minutes.
        assertTrue(visibleTexts(detail).containsAll(List.of("$5.00", "$80.00", "90 min")));
        click(detail, R.id.send_schedule_details);

        Activity time = followStartedActivity();
        assertEquals(ActivityScheduleTime.class, time.getClass());
        // Tomorrow is used so the 08:00 slot cannot already lie in the past.
        LocalDate day = LocalDate.now().plusDays(1);
        pickDay(time, day);
        // The slot spans 90 minutes, the total duration of the chosen services.
        View slot = rowWith(time, R.id.recy_time_pick, "08:00 AM - 09:30 AM");
        tap(slot.findViewById(R.id.schedule_btn));

        Activity details = followStartedActivity();
        assertEquals(ActivityScheduleAppointmentsDetails.class, details.getClass());
        assertTrue(visibleTexts(details).containsAll(List.of("SUV / 90", "$80.0", "08:00 AM - 09:30 AM", "Dana Rivera")));
        List<String> confirm = visibleTexts(details);
        // The confirmation lists label-value pairs, so the text after the Date label must equal
        // the date field's text.
        assertEquals(((TextView) details.findViewById(R.id.date_txt)).getText().toString(), confirm.get(confirm.indexOf("Date") + 1));
        type(details, R.id.comment_txt, "Please check the seats");
        click(details, R.id.confirm_appointment);

        Activity saved = followStartedActivity();
        assertEquals(ActivitySavedAppointment.class, saved.getClass());
        assertTrue(visibleTexts(saved).contains("Your appointment has been scheduled"));
        click(saved, R.id.btn_close);
        assertEquals(Activity_Schedule_List.class, followStartedActivity().getClass());
        Store store = Backend.store();
        synchronized (store) {
            assertEquals(1, store.appointments.size());
            Store.Appointment booked = store.appointments.values().iterator().next();
            // Two ids are recorded, one for each service left after the swap.
            assertEquals("4,7", booked.services);
            assertEquals("SUV", booked.carType);
            assertEquals("Please check the seats", booked.comment);
            assertEquals(day, booked.date);
            assertEquals(LocalTime.of(8, 0), booked.start);
            // The store's free 90-minute slots for that day no longer start at 08:00, so the
            // booking took the slot.
            assertTrue(store.freeSlots("11", day, 90).stream().noneMatch(s -> s[0].equals(LocalTime.of(8, 0))));
        }
        // Confirming the same slot again: it is taken now (one bay), and nothing more is booked.
        click(details, R.id.confirm_appointment);
        waitFor(() -> dialogTexts().contains("The time slot already taken by another user please select other time slot"));
        synchronized (store) {
            assertEquals(1, store.appointments.size());
        }
    }

    /**
     * Opens the date picker, sets the day and confirms with the positive button. DatePicker months
     * start at 0, so 15 March is passed as month 2.
     */
    static void pickDay(Activity screen, LocalDate day) {
        click(screen, R.id.btn_date);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Finds the row in the services list with that text and taps its add button.
     */
    static void add(Activity detail, String service) {
        tap(rowWith(detail, R.id.recyclerview_services, service).findViewById(R.id.add_service));
    }
}
