/*
 * Shows one tab's plans in a RecyclerView backed by WashBookUnlimitedAdapter. The list and vehicle
 * ID come from the two-argument constructor or, when the framework rebuilds the page, from the
 * arguments bundle that constructor filled. onActivityCreated binds the adapter once the view from
 * onCreateView exists.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.adapter.WashBookUnlimitedAdapter;
import carwash.sd.com.washifywash.model.UnlimitedService;

import java.util.ArrayList;
import java.util.List;

public class BuyUnlimitedTabFragment extends Fragment {
    private static final String ARG_SERVICES = "services";
    private static final String ARG_VEHICLE_ID = "vehicle_id";
    private List<UnlimitedService> services;
    private String vehicleId;

    /**
     * The framework re-creates a restored page through this constructor; onActivityCreated then
     * reads the list and vehicle ID from the arguments.
     */
    public BuyUnlimitedTabFragment() {
    }

    /**
     * The list and vehicle ID are held in these fields and also put into the fragment's
     * arguments, which a restored page reads.
     */
    public BuyUnlimitedTabFragment(List<UnlimitedService> services, String vehicleId) {
        this.services = services;
        this.vehicleId = vehicleId;
        Bundle arguments = new Bundle();
        // The copy is needed because the bundle takes an ArrayList, and storing it this way
        // requires UnlimitedService to be Parcelable.
        arguments.putParcelableArrayList(ARG_SERVICES, new ArrayList<>(services));
        arguments.putString(ARG_VEHICLE_ID, vehicleId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unlim_tab,container,false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fields are null only on a page rebuilt through the no-argument constructor, so the
        // bundle is read in that case.
        if (services == null) {
            services = requireArguments().getParcelableArrayList(ARG_SERVICES);
            vehicleId = requireArguments().getString(ARG_VEHICLE_ID);
        }
        WashBookUnlimitedAdapter unlimitedAdapter = new WashBookUnlimitedAdapter(requireActivity().getApplicationContext(),requireActivity(), services, vehicleId);

        // getView is non-null here because onCreateView has already returned the inflated layout.
        RecyclerView unlimitedRv = getView().findViewById(R.id.unlim_recyclerview);
        unlimitedRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        unlimitedRv.setAdapter(unlimitedAdapter);
    }
}
