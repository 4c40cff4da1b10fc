package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder ProgressMessage hands out for NEW_BUILDER (and newBuilder()).
 */
public final class ProgressMessageBuilder extends GeneratedMessageLite.Builder {
    public ProgressMessageBuilder(ProgressMessage defaultInstance) {
        super(defaultInstance);
    }
}
