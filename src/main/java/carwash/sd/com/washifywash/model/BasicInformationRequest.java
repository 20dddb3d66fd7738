/*
 * Request body carrying company, customer and server ids plus a key, serialized by Gson under the
 * JSON names given in @SerializedName. @Expose keeps each field included when Gson is built to
 * skip fields lacking that annotation.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicInformationRequest{

	@SerializedName("CompanyID")
	@Expose
	private String companyID;

	@SerializedName("CustomerID")
	@Expose
	private String customerID;

	@SerializedName("ServerID")
	@Expose
	private String serverID;

	@SerializedName("key")
	@Expose
	private String key;

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
