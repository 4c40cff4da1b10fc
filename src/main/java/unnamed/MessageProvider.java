/*
 * Exposes the default protobuf lite message instance for a type.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface MessageProvider {
    MessageLite getDefaultInstanceForType();
}
