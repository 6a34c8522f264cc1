/*
 * Lite message type with one shared default instance, created and passed to Fn5.d in the static
 * initializer before any lookup can run. e switches on its first argument minus one: 1 returns
 * byte 1, 2 null, 3 what Fn5.m returns for the default instance and an array ending in
 * MessageInfoProvider.getInfo(), 4 a new message, 5 a new MessageBuilder2, 6 the default instance,
 * any other value null.
 */
package unnamed;

public final class UserPrefsMessage extends
        Fn5<
                UserPrefsMessage, MessageBuilder2> implements
        LiteMessageOrBuilder {
    private int version_;
    private int flags_;

    private static final UserPrefsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UserPrefsMessage();
        Fn5.d(UserPrefsMessage.class, DEFAULT_INSTANCE);
    }

    public static UserPrefsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object e(
            int defaultInstance,
            Object verifySchemaObject,
            Object message) {
        switch (defaultInstance - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] builder = {"", "", MessageInfoProvider.getInfo()};
                return Fn5.m(
                        DEFAULT_INSTANCE,
                        "",
                        builder);
            case 3:
                return new UserPrefsMessage();
            case 4:
                return new MessageBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
