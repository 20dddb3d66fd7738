/*
 * Gson fills this with the savings payload: a numeric amount and a customer type string. A missing
 * Amount stays 0.0 and a missing CustomerType stays null.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.SerializedName;

public class SavingsData {

    @SerializedName("Amount")
    private double amount;

    @SerializedName("CustomerType")
    private String customerType;

    public double getAmount() {
        return amount;
    }

    public String getCustomerType() {
        return customerType;
    }

}
