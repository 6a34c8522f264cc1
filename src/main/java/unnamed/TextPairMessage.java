/*
 * Defines a lite protocol buffers message with two string fields and a bit set recording which of
 * them were assigned. The static block creates the single default instance and passes it with the
 * class to GeneratedMessageLite.d. The static setters fill a given message, and e returns a
 * different object for each request number.
 */
package unnamed;

public final class TextPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder3 {
    private static final TextPairMessage defaultInstance;
    private int presenceBits;
    private String firstText_ = "";
    private String secondText_ = "";

    static {
        TextPairMessage textPairMessage = new TextPairMessage();
        defaultInstance = textPairMessage;
        GeneratedMessageLite.d(TextPairMessage.class, textPairMessage);
    }

    public static TextPairMessageBuilder newBuilder() {
        return (TextPairMessageBuilder) defaultInstance.f();
    }

    public static TextPairMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setFirstText(TextPairMessage textPairMessage, String value) {
        // getClass() on a null value throws NullPointerException, so a null never reaches the
        // field or sets the bit.
        value.getClass();
        // Bit 1 marks firstText_ as set and setSecondText uses bit 2, so after both calls
        // presenceBits is 3.
        textPairMessage.presenceBits |= 1;
        textPairMessage.firstText_ = value;
    }

    public static void setSecondText(TextPairMessage textPairMessage, String value) {
        value.getClass();
        textPairMessage.presenceBits |= 2;
        textPairMessage.secondText_ = value;
    }

    @Override
    public final Object e(int method, Object arg0, Object arg1) {
        // Subtracting one maps method 1 to the byte 1, 2 to null, 4 to a new empty message, 5 to a
        // new builder and 6 to the default instance; any other number returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objectInfo = {"", "", ""};
                String structInfo = "";
                return GeneratedMessageLite.m(defaultInstance, structInfo, objectInfo);
            case 3:
                return new TextPairMessage();
            case 4:
                return new TextPairMessageBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
