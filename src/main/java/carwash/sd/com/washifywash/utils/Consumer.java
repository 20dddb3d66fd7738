package carwash.sd.com.washifywash.utils;

/**
 * Callback that receives one result.
 */
@FunctionalInterface
public interface Consumer<T> {
    void accept(T t);
}
