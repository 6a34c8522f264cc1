/*
 * Message type with three int fields and one shared default instance. e returns an object chosen
 * by request code, in the same way as the other message type here.
 */
package unnamed;

public final class ProtoMessageWithThreeInts extends Fn5<ProtoMessageWithThreeInts, kj5> implements sq5 {
    private static final ProtoMessageWithThreeInts DEFAULT_INSTANCE = new ProtoMessageWithThreeInts();
    private int zze;
    private int zzf;
    private int zzg;

    static {
        Fn5.d(ProtoMessageWithThreeInts.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageWithThreeInts getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // 按请求码返回初始化标记、消息信息、新实例、构建器或默认实例
    @Override
    public final Object e(int method, Object arg0, Object arg1) {
        // Example: method 6 becomes operation 5 and returns DEFAULT_INSTANCE; codes 2 and 7 fall
        // through to null.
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
                    return new kj5(null);
                }
                return new ProtoMessageWithThreeInts();
            }
            // The second and fourth entries come from v95.a(), which is called again on each
            // request.
            Object[] objects = {"", "", v95.a(), "", v95.a()};
            return Fn5.m(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
