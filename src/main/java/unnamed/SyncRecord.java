/*
 * Lite protobuf message, kept as a registered default instance, whose dynamicMethod switches on
 * method minus one. Index 0 returns the byte 1, 2 returns message info built from the default
 * instance, 3 a new empty message, 4 a new builder, 5 the default instance, and any other index
 * returns null. The static block creates and registers the default when the class loads, so
 * getDefaultInstance never returns null.
 */
package unnamed;

public final class SyncRecord extends
        GeneratedMessageLite<SyncRecord, SyncRecordBuilderImpl> implements
        MessageLiteOrBuilder3 {
    // Field names are resolved reflectively by the message schema.
    private int zze;
    private Object zzg;
    private static final SyncRecord DEFAULT_INSTANCE;
    private long zzh;
    private int zzf = 0;

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new SyncRecord();
            }
            if (methodIndex == 4) {
                return new SyncRecordBuilderImpl(null);
            }
            if (methodIndex != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", "", "", ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public static SyncRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SyncRecord instance = new SyncRecord();
        DEFAULT_INSTANCE = instance;
        // Registration lets the protobuf runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(SyncRecord.class, instance);
    }
}
