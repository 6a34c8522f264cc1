/*
 * Message-lite type that stores one value out of several types in value_, with valueCase_
 * recording which setter stored it: 2, 3, 4, 7 or 8, and 0 when none is set. The
 * activityContextFactory field sits outside that group, and bit 1 of bitField0_ marks it present.
 * Static setters write the fields directly. g answers operation requests from the t05 base, and
 * the static block registers the default instance when the class loads.
 */
package unnamed;

public final class OneofMessage extends t05 implements T35 {

    private int bitField0_;
    private int valueCase_ = 0;
    private java.lang.Object value_;

    private pa5 activityContextFactory;
    private Ba5 settings;

    /**
     * Every value setter writes the shared value_ field, so setting one value replaces whichever
     * was set before; only the case number differs.
     */
    public static void setFirstValue(OneofMessage message, Z75 value) {
        message.value_ = value;
        message.valueCase_ = 2;
    }

    public static void setSecondValue(OneofMessage message, V85 value) {
        message.value_ = value;
        message.valueCase_ = 3;
    }

    public static void setThirdValue(OneofMessage message, B95 value) {
        // getClass() works as a null check: a null value throws NullPointerException before any
        // field is written.
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 7;
    }

    public static void setActivityContextFactory(OneofMessage message, pa5 value) {
        value.getClass();
        message.activityContextFactory = value;
        // The presence bit is only ORed in and nothing here clears it, so once set it stays set.
        message.bitField0_ |= 1;
    }

    public static void setFourthValue(OneofMessage message, Bc5 value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 8;
    }

    public static void setFifthValue(OneofMessage message, Rc5 value) {
        message.value_ = value;
        message.valueCase_ = 4;
    }

    public static OneofMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Vb5 newBuilder() {
        return (Vb5) DEFAULT_INSTANCE.k();
    }

    // Answers the message-lite operation selected by the given index.
    @Override
    public final java.lang.Object g(int method, java.lang.Object arg0, java.lang.Object arg1) {
        // Method 1 returns byte 1, 3 the field table, 4 a new message, 5 a new builder and 6 the
        // default instance. Method 2 and any other value reach throw null, which throws
        // NullPointerException.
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
                    return new Vb5(null);
                }
                return new OneofMessage();
            }
            java.lang.Object[] objects = new java.lang.Object[]{
                    "",
                    "",
                    "",
                    "",
                    Z75.class,
                    V85.class,
                    Rc5.class,
                    da5.class,
                    "",
                    B95.class,
                    Bc5.class,
            };
            return t05.x(
                    DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    private static final OneofMessage DEFAULT_INSTANCE;

    static {
        // The default instance is created and registered with t05 on first class load, which
        // getDefaultInstance and newBuilder depend on.
        OneofMessage defaultInstance = new OneofMessage();
        DEFAULT_INSTANCE = defaultInstance;
        t05.A(OneofMessage.class, defaultInstance);
    }
}
