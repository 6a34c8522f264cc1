/*
 * A protobuf-lite style message with five int fields and one shared default instance, which the
 * static block registers with the Fn5 base when the class loads. The runtime calls e with a method
 * code to get the initialization flag, the message info, a new instance, a builder or the default.
 */
package unnamed;

public final class ConfigMessage3 extends Fn5<ConfigMessage3, Builder> implements sq5 {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    // These fields are accessed reflectively by name through the message info.
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        Fn5.d(ConfigMessage3.class, configMessage3);
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the protobuf runtime's requests by one-based method index.
    @Override
    public final Object e(int method, Object arg, Object arg2) {
        // Example: method 4 gives index 3 and returns a new empty message, method 6 gives index 5
        // and returns the default, and method 2 or any code above 6 returns null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return index != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new Builder(null);
                }
                return new ConfigMessage3();
            }
            // Index 2, which is method 3, returns the message info that Fn5.m builds from the
            // default instance and this object array.
            return Fn5.m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoDefaults.verifier(), ""});
        }
        return (byte) 1;
    }
}
