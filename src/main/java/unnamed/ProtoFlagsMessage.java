/*
 * Message-lite type with scalar fields, where bitField0_ records which fields are present. Each
 * static setter sets its own bit and then stores the value: flagged uses 0x2, timestamp 0x4,
 * enabled 0x8 and level 0x10. No setter here writes bit 0x1 or type_. g serves operation requests
 * from the t05 base, and the static block registers the default instance when the class loads.
 */
package unnamed;

public final class ProtoFlagsMessage extends t05 implements T35 {

    private int bitField0_;
    private int type_;
    private boolean enabled_;
    private long timestamp_;
    private boolean flagged_;
    private int level_;

    public static void setEnabled(ProtoFlagsMessage message, boolean value) {
        // Bits are only ORed in, so a field stays marked present even after it is set back to
        // false or zero.
        message.bitField0_ |= 0x00000008;
        message.enabled_ = value;
    }


    public static void setLevel(ProtoFlagsMessage message, int value) {
        message.bitField0_ |= 0x00000010;
        message.level_ = value;
    }

    public static void setTimestamp(ProtoFlagsMessage message, long value) {
        message.bitField0_ |= 0x00000004;
        message.timestamp_ = value;
    }

    public static void setFlagged(ProtoFlagsMessage message, boolean value) {
        message.bitField0_ |= 0x00000002;
        message.flagged_ = value;
    }


    public static ProtoFlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Vc5 newBuilder() {
        return (Vc5) DEFAULT_INSTANCE.k();
    }

    // Answers the message-lite operation selected by the given index.
    @Override
    public final java.lang.Object g(int method, java.lang.Object arg0, java.lang.Object arg1) {
        // Method 1 returns byte 1, 3 the field table, 4 a new message, 5 a new Vc5 builder and 6
        // the default instance. Method 2 and any other value throw NullPointerException through
        // throw null.
        int operation = method - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Vc5(null);
                }
                return new ProtoFlagsMessage();
            }
            java.lang.Object[] objects = new java.lang.Object[]{
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
            };
            return t05.x(
                    DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    private static final ProtoFlagsMessage DEFAULT_INSTANCE;

    static {
        // The default instance is created and registered with t05 when the class first loads,
        // before getDefaultInstance or newBuilder can be called.
        ProtoFlagsMessage defaultInstance = new ProtoFlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        t05.A(ProtoFlagsMessage.class, defaultInstance);
    }
}
