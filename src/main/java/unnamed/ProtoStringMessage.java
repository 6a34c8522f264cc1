/*
 * Message with two string fields, text and description, that keeps one shared default instance and
 * creates its builders from it; setText records that text is present in bit 0 of bitField0_.
 */
package unnamed;

public final class ProtoStringMessage extends Fn5<ProtoStringMessage, MessageBuilder3> implements sq5 {
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String text_ = "";
    private String description_ = "";

    public static MessageBuilder3 newBuilder() {
        return (MessageBuilder3) DEFAULT_INSTANCE.f();
    }

    public static ProtoStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setText(ProtoStringMessage instance, String value) {
        // getClass() throws a NullPointerException for a null value before any field changes.
        value.getClass();
        // Bit 0 marks text as set; the other bits keep their values.
        instance.bitField0_ |= 1;
        instance.text_ = value;
    }

    @Override
    public final Object e(int method, Object arg1, Object arg2) {
        // Dispatches on method - 1. A method of 1 returns byte 1, 3 the result of Fn5.m, 4 a new
        // message, 5 a new builder and 6 the default instance, while 2 and any other value return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return Fn5.m(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new MessageBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Creates the default instance when the class loads and registers it with Fn5.d, before
        // newBuilder or getDefaultInstance can run.
        ProtoStringMessage protoStringMessage = new ProtoStringMessage();
        DEFAULT_INSTANCE = protoStringMessage;
        Fn5.d(ProtoStringMessage.class, protoStringMessage);
    }
}
