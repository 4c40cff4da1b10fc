// Stands in for okhttp's private Http2Connection.currentPushRequests (the ids of the server-pushed
// streams still being handled): the connection's own set, read by reflection.
package unnamed;

import java.lang.reflect.Field;
import java.util.Set;

import okhttp3.internal.http2.Http2Connection;

public final class PushRequests {
    private PushRequests() {}

    /** The set of pushed stream ids [connection] still handles; guarded by the connection's lock. */
    @SuppressWarnings("unchecked")
    public static Set<Integer> of(Http2Connection connection) {
        try {
            Field field = Http2Connection.class.getDeclaredField("currentPushRequests");
            field.setAccessible(true);
            return (Set<Integer>) field.get(connection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("okhttp's Http2Connection.currentPushRequests is missing", e);
        }
    }
}
