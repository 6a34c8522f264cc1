/*
 * Protobuf-lite style message with a bit field, an event timestamp and two lists, each list
 * starting as the shared empty list. One default instance is built and registered when the class
 * loads. dynamicMethod answers the base class's requests for initialization state, message info,
 * new instances, builders and that default.
 */
package unnamed;

public final class AnalysisEventMessage extends GeneratedMessageLite<AnalysisEventMessage, AnalysisEventMessageBuilder> implements MessageLiteOrBuilder3 {
    private static final AnalysisEventMessage DEFAULT_INSTANCE;
    private int bitField;
    private long eventTimestamp;
    private ProtobufList keysList = GeneratedMessageLite.emptyProtobufList();
    private ProtobufList valuesList = GeneratedMessageLite.emptyProtobufList();

    static {
        AnalysisEventMessage analysisEventMessage = new AnalysisEventMessage();
        DEFAULT_INSTANCE = analysisEventMessage;
        GeneratedMessageLite.registerDefaultInstance(AnalysisEventMessage.class, analysisEventMessage);
    }

    public static AnalysisEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The case is picked by method - 1: method 4 gives index 3 and a fresh empty message,
        // method 5 a new builder, method 6 the shared default, and index 1 or anything above 5
        // returns null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", "", ""};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (index == 3) {
            return new AnalysisEventMessage();
        }
        if (index != 4) {
            if (index == 5) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return new AnalysisEventMessageBuilder(null);
    }
}
