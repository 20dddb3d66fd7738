package carwash.sd.com.washifywash.model;

/**
 * An entry of a pick list: the key identifies it, the name is what the list shows and filters on.
 */
public interface ListItem {

    String getKey();

    String getName();
}
