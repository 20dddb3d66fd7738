/*
 * Wraps a service-list reply read by Gson. The "data" array becomes a list of the nested
 * VendingService entries, next to a "message" text and an integer "status". Neither class has
 * setters, so values arrive only through deserialization and are read back through the getters.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendingServiceResponse {

    /**
     * The JSON key "data" fills the field named services, which getData returns; the field stays
     * null when the key is absent.
     */
    @SerializedName("data")
    private List<VendingService> services;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;

    public List<VendingService> getData() {
        return services;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class VendingService {


        @SerializedName("categoryID")
        private int categoryID;
        @SerializedName("description")
        private String description;
        @SerializedName("price")
        private double price;
        /**
         * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double
         * for numbers, a map or list for nested values, or null.
         */
        @SerializedName("serviceBarCode")
        private Object serviceBarCode;
        @SerializedName("serviceId")
        private int serviceId;
        @SerializedName("serviceName")
        private String serviceName;
        @SerializedName("sortOrder")
        private int sortOrder;

        public Object getServiceBarCode() {
            return serviceBarCode;
        }

        public double getPrice() {
            return price;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public String getDescription() {
            return description;
        }

        public int getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public int getCategoryID() {
            return categoryID;
        }
    }

}
