/*
 * Holds a message with four int fields, two so5 sets and two string lists. One shared default
 * instance is created when the class loads and passed to Fn5.d. Method e answers numbered
 * requests.
 */
package unnamed;

public final class ConfigMessage2 extends Fn5<ConfigMessage2, ProtoRequestBuilder> implements sq5 {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int flags_;
    private int typeCode_;
    private int versionCode_;
    private int mode_;
    private so5 firstSet_ = Fn5.i();
    private so5 secondSet_ = Fn5.i();
    private Ao5<String> firstList_ = Fn5.k();
    private Ao5<String> secondList_ = Fn5.k();

    static {
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage2;
        Fn5.d(ConfigMessage2.class, configMessage2);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object e(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new ProtoRequestBuilder(null);
                }
                return new ConfigMessage2();
            }
            // Entries 3 and 9 are verifier objects, and all the other entries are empty strings.
            Object[] objArr = {"", "", "", FieldDescriptors.verifier(), "", "", "", "", "", DispatcherHolder.verifier()};
            return Fn5.m(DEFAULT_INSTANCE, "", objArr);
        }
        return Byte.valueOf((byte) 1);
    }
}
