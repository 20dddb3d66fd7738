package carwash.sd.com.washifywash.utils;

/**
 * EventBus event telling listeners that stored data changed and should be reloaded.
 */
public class Db_Update {

    private final String message;

    public Db_Update(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
