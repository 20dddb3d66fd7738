/*
 * Static, non-instantiable holder of a protobuf extension-registration hook.
 */
package carwash.sd.com.washifywash.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ApiBaseEndpoints {
    private ApiBaseEndpoints() {
    }

    /**
     * Leaves the registry unchanged, since no extensions are declared here.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
