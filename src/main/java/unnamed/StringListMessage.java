/*
 * Message holding a name string and a list of items, read through getName and getItems. A default
 * instance is registered with GeneratedMessageBase when the class loads. dynamicMethod returns, by
 * method number, a byte flag, message info, a new message, a new builder or that default instance.
 */
package unnamed;

import java.util.List;

public final class StringListMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final StringListMessage DEFAULT_INSTANCE = new StringListMessage();
    // field names are looked up by the message info, so they keep their names
    private int zzd;
    private String zze = "";
    private ProtobufList zzf = GeneratedMessageBase.emptyProtobufList();

    static {
        GeneratedMessageBase.registerDefaultInstance(StringListMessage.class, DEFAULT_INSTANCE);
    }

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting 1 maps method numbers 1, 3, 4, 5 and 6 to the cases. Method 2 and any other
        // number reach default and throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", ListItemMessage.class};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new StringListMessage();
            case 4:
                return new StringListMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final String getName() {
        return zze;
    }

    public final List getItems() {
        return zzf;
    }
}
