/*
 * A protobuf-lite message with one status field. Its shared default instance is registered with
 * GeneratedMessageLite when the class loads, and newBuilder derives builders from that instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProgressMessage extends GeneratedMessageLite implements MessageProvider {
    private static final ProgressMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int status;

    /**
     * Stores the argument minus one, so passing 3 stores 2, and sets bit 0 of bitField0 to mark
     * status as present.
     */
    public static void setStatus(ProgressMessage pm, int i) {i -= 1; pm.status = i; pm.bitField0 |= 1;}
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1){
        // Dispatches on the protobuf-lite method ordinal: the initialization check, schema info, a
        // new instance, a new builder and the default instance.
        switch(method.ordinal()){
            // Reports the message as always initialized.
            case 0: return (byte) 1;
            case 2: return newMessageInfo(DEFAULT_INSTANCE,"",new Object[]{"", "", ResultCodeFilter.INSTANCE});
            case 3: return new ProgressMessage();
            case 4: return new ProgressMessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: throw null;
        }
    }

    static {ProgressMessage pm = new ProgressMessage(); DEFAULT_INSTANCE = pm; GeneratedMessageLite.registerDefaultInstance(ProgressMessage.class, DEFAULT_INSTANCE);}
    /**
     * createBuilder on the default instance reaches case 4 above, which yields the
     * ProgressMessageBuilder.
     */
    public static ProgressMessageBuilder newBuilder() {ProgressMessageBuilder k = (ProgressMessageBuilder) DEFAULT_INSTANCE.createBuilder(); return k;}
}
