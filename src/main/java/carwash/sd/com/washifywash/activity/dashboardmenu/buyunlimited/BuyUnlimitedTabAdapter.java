/*
 * Pages prepaid plans by their duration value. The constructor indexes the services by each
 * duration other than "0", and getCount gives one page per distinct duration. Each position
 * resolves through durationAt to "12", "6" or "3", which picks both the tab title and the subset
 * handed to a new BuyUnlimitedTabFragment. The vehicle ID is passed unchanged to every page.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.UnlimitedService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyUnlimitedTabAdapter extends FragmentStatePagerAdapter {
    private FragmentActivity activity;
    private final List<UnlimitedService> serviceList;
    private final String vehicleId;
    /**
     * Only the key set is read; for a repeated duration the stored value is the last service with
     * it in list order.
     */
    private Map<String,UnlimitedService> servicesByDuration = new HashMap<>();
    public BuyUnlimitedTabAdapter(FragmentActivity activity, List<UnlimitedService> serviceList, String vehicleId) {
        // With this behaviour only the page on screen reaches the resumed state, and off-screen
        // pages can be destroyed and built again through getItem.
        super(activity.getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.serviceList = serviceList;
        this.vehicleId = vehicleId;

        for (UnlimitedService service : serviceList){
            if(!service.getUnlmitedDuration().equals("0")){
                servicesByDuration.put(service.getUnlmitedDuration(),service);
            }
        }
    }

    private List<UnlimitedService> filterServicesByDuration(String duration){
        List<UnlimitedService> serviceList= new ArrayList<>();
        // Copies a leading entry with service ID "0" onto the front of every page, then adds each
        // service whose duration matches, in list order.
        if(!this.serviceList.isEmpty() && this.serviceList.get(0).getServiceID().equals("0")){
            serviceList.add(this.serviceList.get(0));
        }

        for (UnlimitedService service : this.serviceList){
            if(service.getUnlmitedDuration().equals(duration)){
                serviceList.add(service);
            }
        }
        return serviceList;
    }

    /**
     * Builds the present durations in the fixed order 12, 6, 3. Example: durations "3" and "12"
     * give position 0 "12" and position 1 "3"; a position past the built list, such as one counted
     * for a duration outside these three, falls back to "3".
     */
    private String durationAt(int position){
        List<String> durations = new ArrayList<>();
        for (String duration : new String[]{"12", "6", "3"}){
            if(servicesByDuration.containsKey(duration)){
                durations.add(duration);
            }
        }
        return position < durations.size() ? durations.get(position) : "3";
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (durationAt(position)) {
            case "12":
                return activity.getString(R.string.annual_plans);
            case "6": return activity.getString(R.string.six_month);
            default:return activity.getString(R.string.three_months);
        }
    }

    @Override
    public Fragment getItem(int position) {

        switch (durationAt(position)) {
            case "12":
                return new BuyUnlimitedTabFragment(filterServicesByDuration("12"), vehicleId);
            case "6": return new BuyUnlimitedTabFragment(filterServicesByDuration("6"), vehicleId);
            default:return new BuyUnlimitedTabFragment(filterServicesByDuration("3"), vehicleId);
        }
    }

    @Override
    public int getCount() {
        // Only the number of distinct durations matters here. Positions map to the durations that
        // are present, in the order 12, 6, then 3.
        return servicesByDuration.keySet().size();
    }
}
