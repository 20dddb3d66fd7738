/*
 * Builds two lists of menu entries, one for the home screen and one for the side menu, from mobile
 * app settings saved by SaveData and from the carwash_items_name and carwash_items_icons resource
 * arrays. The constructor reads the settings and resources once, then calls setupItems. setupItems
 * turns each enabled feature flag into a CarwashItemData holding an id, a name, an icon and an
 * order number. Some features go to only one list. Available washes, redeem wash and send wash go
 * to the home screen when their left-pane flag is also set, and to the side menu otherwise. Each
 * getter sorts its list in place before returning it.
 */
package carwash.sd.com.washifywash.model;

import android.content.Context;
import android.content.res.TypedArray;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.utils.SaveData;

import java.util.ArrayList;
import java.util.Collections;

public class AppItemsOrderManager {

    private final Context context;
    private final String[] itemsNames;
    private final TypedArray itemsIcons;
    /**
     * Rebuilt from scratch on every setupItems call, and filled only while savedMobileAppSettings
     * and both resource arrays are non-null.
     */
    private ArrayList<CarwashItemData> navDrawerScreenItems;
    /**
     * Has no access modifier, so other classes in this package can read or replace the home list
     * directly.
     */
    ArrayList<CarwashItemData> homeScreenItems;
    /**
     * Read once in the constructor; a later setupItems call reuses this snapshot rather than
     * reading SaveData again.
     */
    private MobileAppSettings savedMobileAppSettings;
    /**
     * Each item id is this base plus the item's index in the resource arrays, so redeem wash at
     * index 7 gets 900007 whichever list it lands in.
     */
    public static final int ID_PREFIX = 900000;

    public static final int BUY_SINGLE_WASH_INDEX = 999;


    public AppItemsOrderManager(Context context) {
        SaveData saveData = SaveData.getInstance();
        this.context = context;
        savedMobileAppSettings = saveData.getSavedMobileAppSettings();
        itemsNames = context.getResources().getStringArray(R.array.carwash_items_name);
        // getResourceId(i, -1) below yields -1 for an entry that is not a resource reference.
        itemsIcons = context.getResources().obtainTypedArray(R.array.carwash_items_icons);
        // Both lists are filled before the constructor returns, so the getters can be called
        // straight away.
        setupItems();
    }

    // Item indices follow the order of the carwash_items_name / carwash_items_icons arrays
    public void setupItems(){
        // Fresh lists mean repeated calls never duplicate entries; if the settings or either array
        // is null, both lists stay empty.
        navDrawerScreenItems = new ArrayList<>();
        homeScreenItems = new ArrayList<>();
        if(savedMobileAppSettings != null && itemsNames != null && itemsIcons != null) {

            // An item goes to the home screen only when its left-pane flag and its icon flag both
            // parse to 1 and an order number exists. A null left-pane flag short-circuits to the
            // else branch. Flags and order numbers go through Integer.parseInt, so a non-numeric
            // value throws NumberFormatException out of this method and the constructor.
            if (savedMobileAppSettings.getLeftPaneIconAvailableWashes() != null && Integer.parseInt(savedMobileAppSettings.getLeftPaneIconAvailableWashes()) == 1 && Integer.parseInt(savedMobileAppSettings.getIconAvailableWashes()) == 1 && savedMobileAppSettings.getIconAvailableWashesOrderNumber() != null){
                homeScreenItems.add(new CarwashItemData
                        (ID_PREFIX, itemsNames[0], itemsIcons.getResourceId
                                (0, -1), Integer.parseInt(savedMobileAppSettings.getIconAvailableWashesOrderNumber())));
            } else {
                // Fallback: when the left-pane flag is missing or not 1, an enabled icon goes to
                // the side menu instead, keeping the same id and order number.
                if(savedMobileAppSettings.getIconAvailableWashes() != null && Integer.parseInt(savedMobileAppSettings.getIconAvailableWashes()) == 1 && savedMobileAppSettings.getIconAvailableWashesOrderNumber() != null){
                    navDrawerScreenItems.add(new CarwashItemData
                            (AppItemsOrderManager.ID_PREFIX, itemsNames[0], itemsIcons.getResourceId
                                    (0, -1), Integer.parseInt(savedMobileAppSettings.getIconAvailableWashesOrderNumber())));
                }
            }


            // Buy washes has no side-menu fallback: unless both flags are 1 and an order number
            // exists, it appears in neither list.
            if(savedMobileAppSettings.getLeftPaneIconBuyWashes() != null && Integer.parseInt(savedMobileAppSettings.getLeftPaneIconBuyWashes()) == 1 && Integer.parseInt(savedMobileAppSettings.getIconBuyWashes()) == 1 && savedMobileAppSettings.getIconBuyWashesOrderNumber() != null){
                homeScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 1, itemsNames[1], itemsIcons.getResourceId
                                (1, -1), Integer.parseInt(savedMobileAppSettings.getIconBuyWashesOrderNumber())));
            }

            // Feedback is checked only against its icon flag and always goes to the side menu,
            // like payment settings, profile settings and referral rewards below.
            if(savedMobileAppSettings.getIconFeedback() != null && Integer.parseInt(savedMobileAppSettings.getIconFeedback()) == 1 && savedMobileAppSettings.getIconFeedbackOrderNumber() != null){
                navDrawerScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 2, itemsNames[2], itemsIcons.getResourceId
                                (2, -1), Integer.parseInt(savedMobileAppSettings.getIconFeedbackOrderNumber())));
            }

            // Manage unlimited, and manage vehicle below, follow the buy-washes rule: home screen
            // or neither list.
            if(savedMobileAppSettings.getLeftPaneIconManageUnlimited() != null && Integer.parseInt(savedMobileAppSettings.getLeftPaneIconManageUnlimited()) == 1 && Integer.parseInt(savedMobileAppSettings.getIconManageUnlimited()) == 1 && savedMobileAppSettings.getIconManageUnlimitedOrderNumber() != null){
                homeScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 3, itemsNames[3], itemsIcons.getResourceId
                                (3, -1), Integer.parseInt(savedMobileAppSettings.getIconManageUnlimitedOrderNumber())));
            }

            if(savedMobileAppSettings.getLeftPaneIconManageVehicle() != null && Integer.parseInt(savedMobileAppSettings.getLeftPaneIconManageVehicle()) == 1 && Integer.parseInt(savedMobileAppSettings.getIconManageVehicle()) == 1 && savedMobileAppSettings.getIconManageVehicleOrderNumber() != null){
                homeScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 4, itemsNames[4], itemsIcons.getResourceId
                                (4, -1), Integer.parseInt(savedMobileAppSettings.getIconManageVehicleOrderNumber())));
            }

            if(savedMobileAppSettings.getIconPaymentSettings() != null && Integer.parseInt(savedMobileAppSettings.getIconPaymentSettings()) == 1 && savedMobileAppSettings.getIconPaymentSettingsOrderNumber() != null){
                navDrawerScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 5, itemsNames[5], itemsIcons.getResourceId
                                (5, -1), Integer.parseInt(savedMobileAppSettings.getIconPaymentSettingsOrderNumber())));
            }

            if(savedMobileAppSettings.getIconProfileSettings() != null && Integer.parseInt(savedMobileAppSettings.getIconProfileSettings()) == 1 && savedMobileAppSettings.getIconProfileSettingsOrderNumber() != null){
                navDrawerScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 6, itemsNames[6], itemsIcons.getResourceId
                                (6, -1), Integer.parseInt(savedMobileAppSettings.getIconProfileSettingsOrderNumber())));
            }
            // Same split as available washes. For example, left-pane "0", icon "1" and order "3"
            // skip this branch, so the else branch adds id 900007 with order 3 to the side menu.
            if (savedMobileAppSettings.getLeftPaneIconReedemWash() != null && Integer.parseInt(savedMobileAppSettings.getLeftPaneIconReedemWash()) == 1 && Integer.parseInt(savedMobileAppSettings.getIconReedemWash()) == 1 && savedMobileAppSettings.getIconReedemWashOrderNumber() != null){
                homeScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 7, itemsNames[7], itemsIcons.getResourceId
                                (7, -1), Integer.parseInt(savedMobileAppSettings.getIconReedemWashOrderNumber())));

            } else{
                if(savedMobileAppSettings.getIconReedemWash() != null && Integer.parseInt(savedMobileAppSettings.getIconReedemWash()) == 1 && savedMobileAppSettings.getIconReedemWashOrderNumber() != null){
                         navDrawerScreenItems.add(new CarwashItemData
                                        (ID_PREFIX + 7, itemsNames[7], itemsIcons.getResourceId
                                                (7, -1), Integer.parseInt(savedMobileAppSettings.getIconReedemWashOrderNumber())));
                }
            }

            // The order number for referral rewards comes from
            // getIconPaymentReferralRewardsOrderNumber.
            if(savedMobileAppSettings.getIconReferralRewards() != null && Integer.parseInt(savedMobileAppSettings.getIconReferralRewards()) == 1 && savedMobileAppSettings.getIconPaymentReferralRewardsOrderNumber() != null){
                navDrawerScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 8, itemsNames[8], itemsIcons.getResourceId
                                (8, -1), Integer.parseInt(savedMobileAppSettings.getIconPaymentReferralRewardsOrderNumber())));
            }

            // Schedule detail needs all of these: left-pane and icon flags that are non-null and
            // both equal to 1, an order number, and an allow-show setting equal to "1", compared
            // as text ignoring case.
            if(savedMobileAppSettings.getLeftPaneIconScheduleDetail() != null && Integer.parseInt(savedMobileAppSettings.getLeftPaneIconScheduleDetail()) == 1 && savedMobileAppSettings.getIconScheduleDetail() != null && Integer.parseInt(savedMobileAppSettings.getIconScheduleDetail()) == 1 && savedMobileAppSettings.getIconScheduleDetailOrderNumber() != null && savedMobileAppSettings.getAppAllowShowScheduleDetail() != null && savedMobileAppSettings.getAppAllowShowScheduleDetail().equalsIgnoreCase("1")){
                homeScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 9, itemsNames[9], itemsIcons.getResourceId
                                (9, -1), Integer.parseInt(savedMobileAppSettings.getIconScheduleDetailOrderNumber())));
            }

            // Send wash uses the same home-or-side-menu split as available washes and redeem wash.
            if (savedMobileAppSettings.getLeftPaneIconSendWash() != null && Integer.parseInt(savedMobileAppSettings.getLeftPaneIconSendWash()) == 1 && Integer.parseInt(savedMobileAppSettings.getIconSendWash()) == 1 && savedMobileAppSettings.getIconSendWashOrderNumber() != null) {
                homeScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 10, itemsNames[10], itemsIcons.getResourceId
                                (10, -1), Integer.parseInt(savedMobileAppSettings.getIconSendWashOrderNumber())));
            }else {
                if(savedMobileAppSettings.getIconSendWash() != null && Integer.parseInt(savedMobileAppSettings.getIconSendWash()) == 1 && savedMobileAppSettings.getIconSendWashOrderNumber() != null){
                    navDrawerScreenItems.add(new CarwashItemData
                            (ID_PREFIX + 10, itemsNames[10], itemsIcons.getResourceId
                                    (10, -1), Integer.parseInt(savedMobileAppSettings.getIconSendWashOrderNumber())));
                }
            }

            // Index 11 reuses the schedule-detail left-pane flag and order number. It is added
            // only when the names array has a twelfth entry, and it checks neither the icon flag
            // nor the allow-show setting.
            if (savedMobileAppSettings.getLeftPaneIconScheduleDetail() != null && Integer.parseInt(savedMobileAppSettings.getLeftPaneIconScheduleDetail()) == 1 && itemsNames.length > 11) {
                homeScreenItems.add(new CarwashItemData
                        (ID_PREFIX + 11, itemsNames[11], itemsIcons.getResourceId
                                (11, -1), Integer.parseInt(savedMobileAppSettings.getIconScheduleDetailOrderNumber())));
            }
        }
    }

    /**
     * Sorts by CarwashItemData's natural ordering and returns the internal list itself, so any
     * change the caller makes shows up in later calls.
     */
    public ArrayList<CarwashItemData> getHomeScreenSortedItemsList() {
        Collections.sort(homeScreenItems);
        return homeScreenItems;
    }

    /**
     * Works like the home-screen getter, but on the side-menu list.
     */
    public ArrayList<CarwashItemData> getSideMenuSortedItemsList() {
        Collections.sort(navDrawerScreenItems);
        return navDrawerScreenItems;
    }
}
