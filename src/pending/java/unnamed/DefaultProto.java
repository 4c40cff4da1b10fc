package unnamed;

public final class DefaultProto extends LiteMessage implements MessageProvider {
    private static final DefaultProto DEFAULT_INSTANCE;

    static {
        DefaultProto defaultProto = new DefaultProto();
        DEFAULT_INSTANCE = defaultProto;
        LiteMessage.registerDefaultInstance(DefaultProto.class, defaultProto);
    }

    public static DefaultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newInstance(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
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
