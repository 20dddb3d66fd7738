/*
 * Declares an empty class with no fields or methods, holding no data.
 */
package carwash.sd.com.washifywash.model;

public class Model_CreditCardLocation {
}
