/*
 * Protobuf-lite message type with seven private fields. dynamicMethod describes their layout,
 * including four enum verifiers, to the runtime. The static block registers the shared default
 * instance as soon as the class is loaded.
 */
package unnamed;

public final class ConfigMessage7 extends GeneratedMessageLite<
        ConfigMessage7, MessageBuilder8>
        implements MessageLiteOrBuilder3
{

    private static final ConfigMessage7 DEFAULT_INSTANCE = new ConfigMessage7();

    // Fields are read and written reflectively through the message info.
    private int zze;
    private boolean zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private ProtoField zzj;
    private int zzk;

    static {
        // Register this as the default instance for its message-type.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage7.class,
                DEFAULT_INSTANCE
        );
    }

    public static ConfigMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int what, Object param1, Object param2) {
        // Dispatch is shifted by one. A what of 1 returns byte 1, 3 builds the message info, 4 a
        // new message, 5 a new builder and 6 the default instance. A what of 2, or any other
        // value, yields null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", TypeEnum.internalGetVerifier(), "", ModeEnum.internalGetVerifier(), "", KindEnum.internalGetVerifier(), "", "", StatusEnum.internalGetVerifier()};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage7();
            case 4:
                return new MessageBuilder8(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
