// Stands in for ss5 (R8 name; likely protobuf's UnsafeUtil, whose getUnsafe protobuf-javalite keeps package-private): h() is the outlined body of its getUnsafe() action.
package unnamed;

public final class ss5 {
    public static Object h() throws IllegalAccessException {
        try {
            java.lang.reflect.Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            f.setAccessible(true);
            return f.get(null);
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            return null;
        }
    }
}
