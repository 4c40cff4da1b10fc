// Stands in for Play services' package-private ApiFeatureRequest.zaa(List, boolean)
// (com.google.android.gms.common.moduleinstall.internal), which ModuleInstallApiClient (moduleinstall.internal.zay)
// calls to gather the optional modules' features; it calls the library's own method.
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class FeatureRequests {
    private FeatureRequests() {}

    private static final Method OF = ReflectiveCalls.method(ApiFeatureRequest.class, "zaa", List.class, boolean.class);

    /** The request for the features of the given OptionalModuleApis (sorted, without repeats); urgent as given. */
    public static ApiFeatureRequest of(List apis, boolean urgent) {
        return (ApiFeatureRequest) ReflectiveCalls.invoke(OF, null, apis, urgent);
    }
}
