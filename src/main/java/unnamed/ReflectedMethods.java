/*
 * Holds three reflected Method handles for get, set and remove in final fields, stored exactly as
 * passed.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method getMethod;
    public final Method removeMethod;
    public final Method setMethod;

    public ReflectedMethods(Method getMethod, Method setMethod, Method removeMethod) {
        this.getMethod = getMethod;
        this.setMethod = setMethod;
        this.removeMethod = removeMethod;
    }
}
