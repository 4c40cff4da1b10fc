// Stands in for Play services' package-private ApiFeatureRequest.zaa(List, boolean)
// (com.google.android.gms.common.moduleinstall.internal), which ModuleInstallApiClient (moduleinstall.internal.zay)
// calls to gather the optional modules' features; it calls the library's own method.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class FeatureRequests {
    private FeatureRequests() {}

    private static final Method OF = method();

    private static Method method() {
        try {
            Method method = ApiFeatureRequest.class.getDeclaredMethod("zaa", List.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ApiFeatureRequest.zaa is not reachable", e);
        }
    }

    /** The request for the features of the given OptionalModuleApis (sorted, without repeats); urgent as given. */
    public static ApiFeatureRequest of(List apis, boolean urgent) {
        try {
            return (ApiFeatureRequest) OF.invoke(null, apis, urgent);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
