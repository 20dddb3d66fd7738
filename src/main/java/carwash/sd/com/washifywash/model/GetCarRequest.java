/*
 * Request body carrying customer, company, server and vehicle ids plus a key, serialized by Gson
 * under the keys given in @SerializedName.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCarRequest{

	@SerializedName("CustomerID")
	@Expose
	private String customerID;

	@SerializedName("CompanyID")
	@Expose
	private String companyID;

	@SerializedName("ServerID")
	@Expose
	private String serverID;

	/**
	 * The JSON key is Vehicleid with a lower-case i, and the field and its accessors follow that
	 * spelling.
	 */
	@SerializedName("Vehicleid")
	@Expose
	private String vehicleid;

	@SerializedName("key")
	@Expose
	private String key;

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public String getVehicleid() {
		return vehicleid;
	}

	public void setVehicleid(String vehicleid) {
		this.vehicleid = vehicleid;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
