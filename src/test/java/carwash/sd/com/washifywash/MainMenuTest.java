/*
 * Covers the signed-in main menu in two ways. The first test edits the backend's seeded
 * AppSettings before signing in. It then checks the home tiles and side items in order, the
 * version line, the profile header and offer badge, and that each bottom tab puts its fragment
 * into the content container. The second test writes MobileAppSettings JSON straight into SaveData
 * with no sign-in. It checks how AppItemsOrderManager splits the items between the home screen and
 * the side menu, by id and in order.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.dashboardmenu.ActivityBuyWashes;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.fragment.FragmentAppointments;
import carwash.sd.com.washifywash.fragment.FragmentHistory;
import carwash.sd.com.washifywash.fragment.FragmentHome;
import carwash.sd.com.washifywash.fragment.FragmentOffers;
import carwash.sd.com.washifywash.model.AppItemsOrderManager;
import carwash.sd.com.washifywash.model.CarwashItemData;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.backend.Backend;

/** The signed-in main menu, its tiles and side items as the stand-in's app settings place them. */
public class MainMenuTest extends AppTest {

    @Test
    public void menuShowsTheItemsTheSettingsCallForAndOpensTabsAndTiles() {
        // The stand-in's settings move "Send wash" from the home tiles to the side menu.
        synchronized (Backend.store()) {
            // The seed is edited before signInToMenu, so the settings the app fetches already
            // carry the change.
            Backend.store().seed.getAsJsonObject("AppSettings").addProperty("LeftPaneIconSendWash", "0");
        }
        Activity menu = signInToMenu();
        assertEquals(MainMenu.class, menu.getClass());
        // The home tiles show, the side pane closed until the Menu button opens it.
        SlidingPaneLayout pane = menu.findViewById(R.id.SlidingPanel);
        // The pane must start closed, so openSidePane below is what reveals the side items.
        assertFalse(pane.isOpen());
        assertTrue(menu.findViewById(R.id.carwash_items_rv).isShown());
        openSidePane(menu);
        // Lists are compared with equals, so both membership and display order are checked.
        assertEquals(Arrays.asList("Available washes", "Buy washes", "Manage unlimited", "Manage vehicle", "Redeem wash",
                "Schedule detail", "Live camera"), texts(menu.findViewById(R.id.carwash_items_rv)));
        assertEquals(Arrays.asList("Feedback", "Payment settings", "Profile settings", "Referral rewards", "Send wash",
                "Terms & conditions"), texts(menu.findViewById(R.id.carwash_nav_drawer_rv)));
        assertTrue(visibleTexts(menu).contains("Version 2.1.0(195)"));
        // The profile fills the side header and the offers badge (two offers, none seen yet).
        waitFor(() -> visibleTexts(menu).contains("Dana Rivera"));
        // Two offers that have not been seen give a badge count of 2. The offers tab icon is then
        // expected to be a LayerDrawable.
        assertEquals(2, SaveData.getInstance().getBadgeOfferNo());
        BottomNavigationView navigation = menu.findViewById(R.id.navigation);
        assertTrue(navigation.getMenu().findItem(R.id.navigation_offers).getIcon() instanceof LayerDrawable);
        // Closes the pane again before the bottom tabs are clicked by their text.
        slideSidePane(menu, false);

        View root = menu.getWindow().getDecorView();
        clickText(root, "History");
        // shown() reads the content container right after each click, so each tab switch must take
        // effect within the click.
        assertEquals(FragmentHistory.class, shown(menu).getClass());
        clickText(root, "Appointments");
        assertEquals(FragmentAppointments.class, shown(menu).getClass());
        clickText(root, "Offers");
        assertEquals(FragmentOffers.class, shown(menu).getClass());
        clickText(root, "Home");
        assertEquals(FragmentHome.class, shown(menu).getClass());

        clickText(menu.findViewById(R.id.carwash_items_rv), "Buy washes");
        // Reads the next started intent instead of following it, so the menu stays the top screen.
        assertEquals(ActivityBuyWashes.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachItemGoesHomeToTheSideMenuOrNowhereAsTheSettingsSay() {
        // Inputs: IconBuyWashes and LeftPaneIconBuyWashes are both 1 with order 0.
        // IconAvailableWashes is 1 and its left-pane flag 0, with order 2. IconReedemWash is 0 and
        // its left-pane flag 1, with order 1. IconSendWash and its left-pane flag are both 1, with
        // order 3. IconFeedback is 0.
        SaveData.getInstance().saveMobileAppSettingsItemData(new Gson().fromJson("{IconBuyWashes:'1', LeftPaneIconBuyWashes:'1',"
                + " IconBuyWashesOrderNumber:'0', IconFeedback:'0', IconAvailableWashes:'1', LeftPaneIconAvailableWashes:'0',"
                + " IconAvailableWashesOrderNumber:'2', IconReedemWash:'0', LeftPaneIconReedemWash:'1', IconReedemWashOrderNumber:'1',"
                + " IconSendWash:'1', LeftPaneIconSendWash:'1', IconSendWashOrderNumber:'3'}", MobileAppSettings.class));
        AppItemsOrderManager items = new AppItemsOrderManager(app);
        // Worked result for those inputs: the home list is expected to be ids 900001 then 900010,
        // and the side list only 900000.
        assertEquals(Arrays.asList(900001, 900010), ids(items.getHomeScreenSortedItemsList()));
        assertEquals(Arrays.asList(900000), ids(items.getSideMenuSortedItemsList()));
    }

    /**
     * Maps the items to their ids in list order, so the assertions check order as well as
     * membership.
     */
    private static List<Integer> ids(List<CarwashItemData> items) {
        List<Integer> ids = new ArrayList<>();
        for (CarwashItemData item : items) ids.add(item.getId());
        return ids;
    }

    /**
     * Returns whichever fragment currently occupies the content container that the bottom tabs
     * replace.
     */
    private static Object shown(Activity menu) {
        return ((FragmentActivity) menu).getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
