/*
 * Lite message with a bit field, a boolean, a list and a string. Its single DEFAULT_INSTANCE is
 * registered with GeneratedMessageLite2 when the class loads and is returned by both static
 * getters. dynamicMethod answers the base class's requests by number.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite2 implements ProtoMessageOrBuilder2 {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    // Field names are read reflectively by the message schema.
    private int zzd;
    private boolean zzg;
    private ProtoList zze = GeneratedMessageLite2.emptyProtobufList();
    private String zzf = "";

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static void setEnabled(ProtoMessage2 sb, boolean value) {
        // Setting bit 2 of zzd records that the boolean was set, even when value is false.
        sb.zzd |= 2;
        sb.zzg = value;
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage2 emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method 1 returns byte 1; 3 builds message info from a five-entry array with
        // ProtoItem.class at index 2; 4 returns a new message; 5 a new builder; 6 the default
        // instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArray5 = new Object[5];
                objectArray5[0] = "";
                objectArray5[1] = "";
                objectArray5[2] = ProtoItem.class;
                objectArray5[3] = "";
                objectArray5[4] = "";
                return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", objectArray5);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessageBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Any other number, including 2, reaches throw null, which raises NullPointerException.
        throw null;
    }
}
