/*
 * Request body that nests the appointment details, as a SendConfirmAppointmentData object under
 * AppointmentDetail, next to the key and server id, for Gson to serialize.
 */
package carwash.sd.com.washifywash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmAppointmentRequest{

	@SerializedName("AppointmentDetail")
	@Expose
	private SendConfirmAppointmentData appointmentDetail;

	@SerializedName("key")
	@Expose
	private String key;

	/**
	 * The field name starts in upper case, so the setter assigns it without this.
	 */
	@SerializedName("ServerID")
	@Expose
	private String ServerID;

	public SendConfirmAppointmentData getAppointmentDetail() {
		return appointmentDetail;
	}

	public void setAppointmentDetail(SendConfirmAppointmentData appointmentDetail) {
		this.appointmentDetail = appointmentDetail;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getServerID() {
		return ServerID;
	}

	public void setServerID(String serverID) {
		ServerID = serverID;
	}
}
