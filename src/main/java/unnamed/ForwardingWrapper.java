/*
 * Protobuf lite builder that hands its message to the base Builder and adds no behaviour.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ForwardingWrapper extends GeneratedMessageLite.Builder {
  public ForwardingWrapper(GeneratedMessageLite parentBuilder) {
    super(parentBuilder);
  }
}
