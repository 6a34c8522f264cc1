/*
 * Builds a ProtobufSettingsMessage starting from its default instance; the ServerRecordOptions
 * constructor never reads its argument and acts like the no-argument one.
 */
package unnamed;

public final class ConfigBuilder extends MessageBase<ProtobufSettingsMessage, ConfigBuilder> implements MessageLiteOrBuilder3 {
    public ConfigBuilder() {
        super(ProtobufSettingsMessage.getDefaultInstance());
    }

    public ConfigBuilder(ServerRecordOptions serverRecordOptions) {
        super(ProtobufSettingsMessage.getDefaultInstance());
    }
}
