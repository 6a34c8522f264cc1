/*
 * Message class with one shared default instance, created when the class loads. e() is a switch on
 * methodId that returns a marker byte, a field table, a new message, a new ConfigMessage5 or that
 * default instance.
 */
package unnamed;

public final class ProtoMessage3 extends Fn5<ProtoMessage3, ConfigMessage5> implements MessageLiteOrBuilder3 {
    private static final ProtoMessage3 defaultInstance;
    // Field names are resolved reflectively by the message schema.
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private PreferenceSet zzj;
    private int zzk;

    @Override
    public final Object e(int methodId, Object arg0, Object arg1) {
        // The switch is on methodId - 1, so methodId 1 gives (byte) 1, 3 the field table, 4 a new
        // message, 5 a new ConfigMessage5 and 6 the default instance; 2 and every other value give
        // null.
        return switch (methodId - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                // The array is positional, so reordering or removing entries changes what Fn5.m
                // receives.
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        ProtoFieldVerifier.INSTANCE,
                        "",
                        "",
                        "",
                        "",
                        ProtoSchemaInfo.INSTANCE
                };
                yield Fn5.m(defaultInstance, "", fields);
            }
            case 3 -> new ProtoMessage3();
            case 4 -> new ConfigMessage5(null);
            case 5 -> defaultInstance;
            default -> null;
        };
    }

    public static ProtoMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Created before it is handed, with the class, to Fn5.d, so getDefaultInstance returns a
        // non-null instance once the class is initialized.
        defaultInstance = new ProtoMessage3();
        Fn5.d(ProtoMessage3.class, defaultInstance);
    }
}
