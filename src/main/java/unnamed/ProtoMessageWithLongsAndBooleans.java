/*
 * Message type with an int, two longs and two booleans, and one shared default instance.
 * Everything generic, such as creating instances, builders and the message description, goes
 * through e, which returns an object chosen by a numeric request code.
 */
package unnamed;

public final class ProtoMessageWithLongsAndBooleans extends Fn5<ProtoMessageWithLongsAndBooleans, kk5> implements sq5 {
    /**
     * Created before the static block runs, because static initializers run in textual order, so
     * Fn5.d receives a non-null instance.
     */
    private static final ProtoMessageWithLongsAndBooleans DEFAULT_INSTANCE = new ProtoMessageWithLongsAndBooleans();
    private int zze;
    private long zzf;
    private boolean zzg;
    private long zzh;
    private boolean zzi;

    static {
        Fn5.d(ProtoMessageWithLongsAndBooleans.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageWithLongsAndBooleans getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // 按请求码返回初始化标记、消息信息、新实例、构建器或默认实例
    @Override
    public final Object e(int method, Object arg0, Object arg1) {
        // The code is shifted down by one and then matched. Codes 1, 3, 4, 5 and 6 give the byte
        // 1, the Fn5.m result, a new message, a new kk5 and the default instance; any other code,
        // 2 included, gives null. Example: method 5 becomes operation 4 and returns new kk5(null).
        int operation = method - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new kk5(null);
                }
                return new ProtoMessageWithLongsAndBooleans();
            }
            // A new five-entry array is built on each call and passed with the default instance.
            Object[] objects = {"", "", "", "", ""};
            return Fn5.m(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
