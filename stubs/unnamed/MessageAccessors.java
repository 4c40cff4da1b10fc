// Stands in for protobuf-lite's package-private GeneratedMessageLite.invokeOrDie(Method, Object, Object...):
// calls a generated accessor of a message, as MessageLiteToString does. Calls the library's own, so its
// failures (RuntimeException naming the accessor) come out unchanged.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

public final class MessageAccessors {
    private static final Method INVOKE_OR_DIE =
            ReflectiveCalls.method(GeneratedMessageLite.class, "invokeOrDie", Method.class, Object.class, Object[].class);

    private MessageAccessors() {}

    /** The value the no-argument accessor returns for message. */
    public static Object invokeOrDie(Method accessor, Object message) {
        return ReflectiveCalls.invoke(INVOKE_OR_DIE, null, accessor, message, new Object[0]);
    }
}
