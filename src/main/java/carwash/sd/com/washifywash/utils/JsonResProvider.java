/*
 * Loads bundled JSON from raw resources and turns it into model lists with Gson, one static method
 * per resource. Each method reads the stream into a byte buffer sized by available(), decodes it
 * as a string, and passes it to Gson with a TypeToken that carries the generic type. Failures are
 * printed and replaced by an empty list. The first five methods catch only IOException, while the
 * two vending methods catch any Exception.
 */
package carwash.sd.com.washifywash.utils;

import android.content.Context;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.membership.MembershipPassData;
import carwash.sd.com.washifywash.model.Location;
import carwash.sd.com.washifywash.model.LocationDetails;
import carwash.sd.com.washifywash.model.UnlimitedService;
import carwash.sd.com.washifywash.model.VendingResource;
import carwash.sd.com.washifywash.model.VendingServiceResponse;
import carwash.sd.com.washifywash.model.model_data.WashBook;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract and made only of static methods, so it cannot be instantiated directly; callers use the
 * class name.
 */
public abstract class JsonResProvider {

    public static List<Location> getLocations(Context context){
        try {
            InputStream is = context.getResources().openRawResource(R.raw.locations);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // new String(buffer) uses the platform default charset, which is UTF-8 on Android.
            String json = new String(buffer);
            // The anonymous TypeToken subclass keeps List<Location> available at runtime; passing
            // List.class instead would make Gson build LinkedTreeMap elements.
            Type listType = new TypeToken<List<Location>>(){}.getType();
            // Gson returns null for empty input and throws JsonSyntaxException for malformed JSON.
            // Neither case is caught here, since only IOException is.
            return new Gson().fromJson(json, listType);
        } catch (IOException ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static List<LocationDetails> getLocationsDetails(Context context){
        try {
            InputStream is = context.getResources().openRawResource(R.raw.location_details);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer);
            Type listType = new TypeToken<List<LocationDetails>>(){}.getType();
            return new Gson().fromJson(json, listType);
        } catch (IOException ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static List<WashBook> getWashbooks(Context context){
        try {
            InputStream is = context.getResources().openRawResource(R.raw.washbooks);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer);
            Type listType = new TypeToken<List<WashBook>>(){}.getType();
            return new Gson().fromJson(json, listType);
        } catch (IOException ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static List<UnlimitedService> getUnlimitedServices(Context context, String servicecategory){
        try {
            InputStream is;
            // Category "2" selects the prepaid list and any other value selects the recurring one.
            // A null category throws NullPointerException, which is not caught.
            if(servicecategory.equals("2"))
                is = context.getResources().openRawResource(R.raw.unlimited_prepaid);
            else
                is = context.getResources().openRawResource(R.raw.unlimited_recurring);

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer);
            Type listType = new TypeToken<List<UnlimitedService>>(){}.getType();
            return new Gson().fromJson(json, listType);
        } catch (IOException ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static List<MembershipPassData> getMembershipPass(Context context){
        try {
            InputStream is = context.getResources().openRawResource(R.raw.membership_pass);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer);
            Type listType = new TypeToken<List<MembershipPassData>>(){}.getType();
            return new Gson().fromJson(json, listType);
        } catch (IOException ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static List<VendingResource> getVendingResources(Context context){
        try {
            InputStream is = context.getResources().openRawResource(R.raw.vending);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer);
            Type listType = new TypeToken<List<VendingResource>>(){}.getType();
            return new Gson().fromJson(json, listType);
        } catch (Exception ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static List<VendingServiceResponse.VendingService> getVendingServices(Context context) {
        try {
            InputStream is = context.getResources().openRawResource(R.raw.vending_services);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer);
            Type listType = new TypeToken<VendingServiceResponse>(){}.getType();
            VendingServiceResponse response = new Gson().fromJson(json, listType);
            // If the resource parses to null, getData() throws and the catch returns an empty
            // list; a response whose data is null returns null.
            return response.getData();
        } catch (Exception ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }

}
