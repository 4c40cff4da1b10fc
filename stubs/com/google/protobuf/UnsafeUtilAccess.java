// Bridge (not a stand-in) to protobuf-javalite's package-private UnsafeUtil.getUnsafe(), for
// unnamed.PrivilegedCallRunner; in protobuf's package so that it can reach the package-private class.
package com.google.protobuf;

public final class UnsafeUtilAccess {
    public static Object getUnsafe() {
        return UnsafeUtil.getUnsafe();
    }
}
