package carwash.sd.com.washifywash.utils;

/**
 * Keys sent with API requests.
 */
public class Links {
    public static String Secretkey = "local-secret-key";
    public static String SecretKeyStage = "local-secret-key-stage";
}
