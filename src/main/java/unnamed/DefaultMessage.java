/*
 * Protobuf-lite message class with three int fields. Its single shared default instance is
 * registered with GeneratedMessageLite when the class loads and is returned for default-instance
 * requests.
 */
package unnamed;

public final class DefaultMessage extends GeneratedMessageLite<DefaultMessage, DefaultMessageBuilder> implements MessageLiteOrBuilder {
    private static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();
    private int flags_;
    private int status_;
    private int value_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage.class, DEFAULT_INSTANCE);
    }

    public static DefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The request index is decremented before the switch, so case 0 answers request 1. Request
        // 2 has no case and yields null.
        switch (--methodToInvoke) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", FieldVerifier.get(), ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DefaultMessage();
            case 4:
                return new DefaultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
