package unnamed;

public final class ProgressMessage extends LiteMessage implements MessageProvider {
    private static final ProgressMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int status;

    public static void setStatus(ProgressMessage pm, int i) {i -= 1; pm.status = i; pm.bitField0 |= 1;}
    @Override
    public final Object dynamicMethod(int method){
        switch(method-1){
            case 0: return (byte) 1;
            case 2: return new MessageSchemaInfo(DEFAULT_INSTANCE,"",new Object[]{"", "", ResultCodeFilter.instance});
            case 3: return new ProgressMessage();
            case 4: return new ProgressMessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: throw null;
        }
    }

    static {ProgressMessage pm = new ProgressMessage(); DEFAULT_INSTANCE = pm; LiteMessage.registerDefaultInstance(ProgressMessage.class, DEFAULT_INSTANCE);}
    public static ProgressMessageBuilder newBuilder() {ProgressMessageBuilder k = (ProgressMessageBuilder) DEFAULT_INSTANCE.createBuilder(); return k;}
}
