package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultProto extends GeneratedMessageLite implements MessageProvider {
    private static final DefaultProto DEFAULT_INSTANCE;

    static {
        DefaultProto defaultProto = new DefaultProto();
        DEFAULT_INSTANCE = defaultProto;
        GeneratedMessageLite.registerDefaultInstance(DefaultProto.class, defaultProto);
    }

    public static DefaultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new DefaultProto();
            case 4:
                return new DefaultProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
