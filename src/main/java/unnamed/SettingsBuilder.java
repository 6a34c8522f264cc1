/*
 * Builds a NavigationConfigMessage starting from its default instance; the ServerRecordOptions
 * constructor ignores its argument and matches the no-argument constructor.
 */
package unnamed;

public final class SettingsBuilder extends MessageBase<NavigationConfigMessage, SettingsBuilder> implements MessageLiteOrBuilder3 {
    public SettingsBuilder() {
        super(NavigationConfigMessage.getDefaultInstance());
    }

    public SettingsBuilder(ServerRecordOptions serverRecordOptions) {
        super(NavigationConfigMessage.getDefaultInstance());
    }
}
