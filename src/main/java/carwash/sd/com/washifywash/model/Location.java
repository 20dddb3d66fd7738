/*
 * Holds one map location's coordinates, address, coming-soon flag, details text and image name,
 * filled by Gson, by the public constructor or from a Parcel. The Parcel constructor and
 * writeToParcel must handle the fields in the same order.
 */
package carwash.sd.com.washifywash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A car wash shown on the map: read from the bundled locations list or made from LocationDetails.
 */
public class Location implements Parcelable {

    @SerializedName("Id")
    @Expose
    private int id;

    @SerializedName("Lat")
    @Expose
    private double lat;

    @SerializedName("Lng")
    @Expose
    private double lng;

    @SerializedName("Address")
    @Expose
    private String address;

    @SerializedName("ComingSoon")
    @Expose
    private boolean comingSoon;

    /**
     * Starts as an empty string, so getDetails returns "" rather than null until something sets it
     * otherwise.
     */
    @SerializedName("Details")
    @Expose
    private String details = "";

    @SerializedName("ImageName")
    @Expose
    private String imageName;

    /**
     * Gives Gson a no-argument constructor, so field initializers such as the empty details string
     * run for objects built from JSON.
     */
    private Location() {
    }

    /**
     * Leaves id at 0 and imageName null; a caller can set the id afterwards through setId.
     */
    public Location(double lat, double lng, String address, boolean comingSoon) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.comingSoon = comingSoon;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding a field means
     * changing both methods.
     */
    private Location(Parcel in) {
        id = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        address = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        comingSoon = in.readByte() != 0;
        details = in.readString();
        imageName = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Builds a new LatLng on each call rather than caching one.
     */
    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }

    public String getAddress() {
        return address;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getImageName() {
        return imageName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(address);
        dest.writeByte((byte) (comingSoon ? 1 : 0));
        dest.writeString(details);
        dest.writeString(imageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
