/*
 * Has no fields, so Gson writes it as {} and reads nothing into it.
 */
package carwash.sd.com.washifywash.model;

public class Model_Send_Plate_for_Verify {
}
