/*
 * Seeds the stub store with appointments, then walks the appointments tab through listing,
 * rescheduling and cancelling one of them. After each step it checks both the screens and the
 * store. Rescheduling goes from the row's edit button to the time picker, then to the details
 * screen and the saved screen. The moved appointment is then read back from the store. The static
 * helpers book and mine take the store's lock while they write or read it.
 */
package carwash.sd.com.washifywash;

import static carwash.sd.com.washifywash.ScheduleAppointmentTest.pickDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_edit.ActivityScheduleAppointmentsDetailsEdit;
import carwash.sd.com.washifywash.activity.dashboardmenu.schedule_edit.ActivityScheduleTimeEdit;
import carwash.sd.com.washifywash.activity.thankyou.ActivitySavedAppointmentEdit;
import stubs.backend.Backend;
import stubs.backend.Store;

/** The appointments tab lists the customer's appointments, reschedules and cancels them. */
public class AppointmentsTest extends AppTest {

    /**
     * DAY is tomorrow and FULL_DAY the day after; both are computed once, when the class loads.
     */
    static final LocalDate DAY = LocalDate.now().plusDays(1), FULL_DAY = DAY.plusDays(1);

    @Test
    public void listRescheduleToAnotherSlotThenCancel() {
        // Here from equals to, so the booking runs from 10:00 to 10:45, which matches the row text
        // checked below.
        book("1001", DAY, 10, 10, "Check the mats");
        // It belongs to customer 1002, so it fills FULL_DAY from 8 to 18 without showing up in the
        // sample customer's list.
        book("1002", FULL_DAY, 8, 18, ""); // another customer holds the only bay all day
        Activity menu = signInToMenu();
        click(menu, R.id.navigation_appointment);
        View row = rowWith(menu, R.id.recycler_view, "Honda Civic ABC1234");
        assertTrue(texts(row).containsAll(List.of(DAY.format(DateTimeFormatter.ofPattern("M/d/yyyy")),
                "10:00 AM - 10:45 AM", "Exterior Wax", "Scheduled")));
        tap(row.findViewById(R.id.btn_edit));

        Activity time = followStartedActivity();
        assertEquals(ActivityScheduleTimeEdit.class, time.getClass());
        // Finding the 08:00 AM row first shows that the picker lists slots for its first day
        // before another day is picked.
        rowWith(time, R.id.recy_time_pick, "08:00 AM - 08:45 AM");
        pickDay(time, FULL_DAY);
        waitFor(() -> visibleTexts(time).contains("No free time slots on this day"));
        // FULL_DAY is booked from 8 to 18, so the adapter holds no rows as well as showing the
        // message.
        assertEquals(0, ((RecyclerView) time.findViewById(R.id.recy_time_pick)).getAdapter().getItemCount());
        pickDay(time, DAY);
        tap(rowWith(time, R.id.recy_time_pick, "01:00 PM - 01:45 PM").findViewById(R.id.schedule_btn));

        Activity details = followStartedActivity();
        assertEquals(ActivityScheduleAppointmentsDetailsEdit.class, details.getClass());
        assertTrue(visibleTexts(details).containsAll(List.of("01:00 PM - 01:45 PM", "Honda Civic ABC1234", "Check the mats")));
        click(details, R.id.confirm_appointment);
        Activity saved = followStartedActivity();
        assertEquals(ActivitySavedAppointmentEdit.class, saved.getClass());
        assertTrue(visibleTexts(saved).contains("Your appointment has been rescheduled"));
        // mine() keeps only Scheduled entries of customer 1001, so the moved booking is found only
        // if it kept that status. 13:00 is the 01:00 PM slot tapped above, and the service stays
        // "7".
        Store.Appointment moved = mine().get(0);
        assertEquals(LocalTime.of(13, 0), moved.start);
        assertEquals("7", moved.services);

        // Switching to home and back makes the tab list the appointment at its new time before the
        // cancel button is tapped.
        click(menu, R.id.navigation_home);
        click(menu, R.id.navigation_appointment);
        tap(rowWith(menu, R.id.recycler_view, "01:00 PM - 01:45 PM").findViewById(R.id.btn_cancel));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the store holds no Scheduled appointment for 1001, so the list check runs
        // after the cancel took effect.
        waitFor(() -> mine().isEmpty());
        assertEquals(0, ((RecyclerView) menu.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(menu, R.id.navigation_home);
        click(menu, R.id.navigation_appointment);
        // With no appointments left, reopening the tab brings up this prompt instead of rows.
        waitFor(() -> dialogTexts().contains("Please Schedule Detail First"));

        // Left for home before the answer comes, the empty list puts no dialog over home.
        ShadowDialog.getLatestDialog().dismiss();
        click(menu, R.id.navigation_home);
        leaveTabBeforeAnswer(menu, R.id.navigation_appointment);
        assertFalse(dialogTexts().contains("Please Schedule Detail First"));
    }

    /** An appointment for an Exterior Wax (45 min) at Austin North, from one hour to another. */
    static void book(String customer, LocalDate day, int from, int to, String comment) {
        Store store = Backend.store();
        synchronized (store) {
            Store.Appointment a = new Store.Appointment();
            a.id = store.newId();
            a.customerId = customer;
            a.vehicleId = "7001";
            a.locationId = "11";
            a.services = "7";
            a.carType = "SEDAN";
            a.price = "45.0";
            a.comment = comment;
            a.invoiceId = "";
            a.date = day;
            a.start = LocalTime.of(from, 0);
            // Equal hours mean one 45-minute slot from that hour; otherwise the given end hour is
            // used, so 8 to 18 covers the whole day.
            a.end = from == to ? a.start.plusMinutes(45) : LocalTime.of(to, 0);
            store.appointments.put(a.id, a);
        }
    }

    /** The sample customer's scheduled appointments. */
    static List<Store.Appointment> mine() {
        Store store = Backend.store();
        synchronized (store) {
            // toList drains the stream inside the lock, so the list is complete before the store
            // can change again.
            return store.appointments.values().stream()
                    .filter(a -> a.customerId.equals("1001") && "Scheduled".equals(a.status)).toList();
        }
    }
}
