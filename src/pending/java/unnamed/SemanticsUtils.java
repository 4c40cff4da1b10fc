package unnamed;

public final class SemanticsUtils {
    public static final boolean isActionable(p94 node) {
        ja4<fu0> key = da4.s;
        b54 config = node.d;
        Object value = config.d(key);
        // True only when the da4.s value differs from fu0.a.a and o94.g or o94.h is present.
        return !w72.b(value, fu0.a.a) && (config.a(o94.g) || config.a(o94.h));
    }
}
