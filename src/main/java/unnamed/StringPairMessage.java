/*
 * Generated-style message with name and value strings and their getters. dispatch serves the base
 * class's numbered requests, and the static block creates and registers the default instance.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessageBase implements MessageLiteView {
    private static final StringPairMessage defaultInstance;
    private int bitField0;
    private String name = "";
    private String value = "";
    public StringPairMessage() {
    }
    public static StringPairMessage getDefaultInstance() {
        return defaultInstance;
    }
    @Override
    public final Object dispatch(int i, Object arg1, Object arg2) {
        // Codes are offset by one: i 1 gives the initialized marker 1, i 5 gives a new builder,
        // and i 2 or any unlisted code reaches throw null, which raises a NullPointerException.
        switch (i - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new StringPairMessage();
            }
            case 4: {
                return new StringPairMessageBuilder(null);
            }
            case 5: {
                return defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }
    public final String getName() {
        return this.name;
    }
    public final String getValue() {
        return this.value;
    }
    static {
        StringPairMessage instance;
        defaultInstance = (instance = new StringPairMessage());
        GeneratedMessageBase.registerDefault(StringPairMessage.class, instance);
    }
}
