package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder DefaultProto hands out for NEW_BUILDER: DefaultProto has no fields, so it only
 * copies and builds the message.
 */
public final class DefaultProtoBuilder extends GeneratedMessageLite.Builder {
    public DefaultProtoBuilder(DefaultProto defaultInstance) {
        super(defaultInstance);
    }
}
