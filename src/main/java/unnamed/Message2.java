package unnamed;

/**
 * Message type with one shared default instance, created and registered with Fn5.d in the static
 * initializer, plus an e dispatcher that answers numbered requests.
 */
public final class Message2 extends Fn5<Message2, Message2Builder> implements sq5 {
    private static final Message2 DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private int flags;
    private ProtoRequestMessage options;

    static {
        Message2 defaultInstance = new Message2();
        DEFAULT_INSTANCE = defaultInstance;
        Fn5.d(Message2.class, defaultInstance);
    }

    public static Message2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object e(int methodToInvoke, Object arg1, Object arg2) {
        // Codes are shifted down by one: 1 yields the byte 1, 3 calls Fn5.m on the default, 4 a
        // new message, 5 a builder, 6 the default; others yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                return Fn5.m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Message2();
            case 4:
                return new Message2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
