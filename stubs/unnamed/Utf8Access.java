// Bridge (not a stand-in) to protobuf-javalite's Utf8.UnpairedSurrogateException, for Utf8Length: the
// class is private to Utf8 (so no file, not even one in protobuf's package, can name it), hence made by
// reflection.
package unnamed;

import java.lang.reflect.Constructor;

public final class Utf8Access {
    private static Constructor<?> unpairedSurrogateConstructor;

    public static Exception unpairedSurrogate(int index, int length) {
        try {
            if (unpairedSurrogateConstructor == null) {
                Constructor<?> c = Class.forName("com.google.protobuf.Utf8$UnpairedSurrogateException")
                        .getDeclaredConstructor(int.class, int.class);
                c.setAccessible(true);
                unpairedSurrogateConstructor = c;
            }
            return (Exception) unpairedSurrogateConstructor.newInstance(index, length);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
