/*
 * Two mutable static fields shared by all callers: an isLoaded flag and a cached Method.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static boolean isLoaded;

    public static Method cachedMethod;
}
