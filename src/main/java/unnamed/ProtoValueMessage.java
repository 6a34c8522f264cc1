/*
 * Generated-message class with a flags word and two string fields that start empty. A shared
 * default instance is registered with the base class when the class loads, and dynamicMethod
 * answers the base's numbered requests.
 */
package unnamed;

public final class ProtoValueMessage extends GeneratedMessageBase implements LiteMessageOrBuilder {
    private static final ProtoValueMessage defaultInstance = new ProtoValueMessage();
    private int flags;
    private String name = "";
    private String label = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoValueMessage.class, defaultInstance);
    }

    public static ProtoValueMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one: 1 yields the byte 1, 3 message info built from the
        // default instance, 4 a fresh instance, 5 a new builder, 6 the default instance; any other
        // code throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageBase.newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoValueMessage();
            case 4:
                return new ProtoBuilder(null);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }
}
