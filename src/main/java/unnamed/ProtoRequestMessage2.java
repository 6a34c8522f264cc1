/*
 * A protobuf-lite message whose reflective behaviour goes through dynamicMethod. A single default
 * instance is built when the class loads and registered with GeneratedMessageLite. The library
 * then reaches it by class to get new instances, builders and the field schema.
 */
package unnamed;

public final class ProtoRequestMessage2 extends GeneratedMessageLite<ProtoRequestMessage2, ServerRecordBuilder> implements MessageLiteOrBuilder3 {
    private static final ProtoRequestMessage2 DEFAULT_INSTANCE = new ProtoRequestMessage2();
    /**
     * Holds presence bits for fields that need them; read and written by the runtime through the
     * message info, not by code here.
     */
    private int bitField0_;
    private int type_;
    private boolean flag_;
    private int mode_;
    private boolean enabled_;
    /**
     * Both lists start as the shared empty protobuf list rather than null, so an unset repeated
     * field reads as empty.
     */
    private ProtobufList<EntryMessage> list_ = GeneratedMessageLite.emptyProtobufList();
    private ProtobufList<EntryMessage> extraList_ = GeneratedMessageLite.emptyProtobufList();
    private String name_ = "";

    static {
        // Registration must run in the static initializer so the runtime can find the default
        // instance by class before any parsing.
        GeneratedMessageLite.registerDefaultInstance(ProtoRequestMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoRequestMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatches on the operation code from the runtime: 1 returns byte 1, 3 builds the
        // message info, 4 a fresh empty message, 5 a new builder, and 6 the shared default; any
        // other code gets null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // The object table passed to newMessageInfo includes TypeVerifier and ModeVerifier
                // instances and EntryMessage.class twice, once per repeated list.
                Object[] objects = new Object[]{"", "", TypeVerifier.instance(), "", "", ModeVerifier.instance(), "", "", EntryMessage.class, "", EntryMessage.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ProtoRequestMessage2();
            case 5:
                return new ServerRecordBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
