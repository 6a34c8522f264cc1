/*
 * Generated-style message with a boolean flag, a name and a metadata list. Its single default
 * instance is registered with GeneratedMessageBase when the class loads. dynamicMethod dispatches
 * on an integer code to build new instances, return the message info or return the shared default.
 */
package unnamed;

public final class EngagementMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final EngagementMessage DEFAULT_INSTANCE = new EngagementMessage();
    private int bitField0_;
    private boolean flag_;
    private String name_ = "";
    private ListOffset metadata_ = GeneratedMessageBase.emptyProtobufList();

    static {
        GeneratedMessageBase.registerDefaultInstance(EngagementMessage.class, DEFAULT_INSTANCE);
    }

    public static EngagementMessage getDefaultInstance() {
        return EngagementMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
        // Method codes start at 1; any code without a case is rejected.
        switch (method - 1) {
            // Code 1 yields byte 1; code 2 has no case and falls through to default.
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Pairs the default instance with a field table that includes MetadataEntry.class.
                final Object[] objects = new Object[] { "", "", "", MetadataEntry.class, "" };
                return GeneratedMessageBase.newMessageInfo(EngagementMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new EngagementMessage();
            }
            case 4: {
                // Code 5 returns a fresh PlaceholderCallback built with null, and code 6 returns
                // the shared default instance.
                return new PlaceholderCallback(null);
            }
            case 5: {
                return EngagementMessage.DEFAULT_INSTANCE;
            }
            default: {
                // throw null raises a NullPointerException for any unhandled code.
                throw null;
            }
        }
    }

    public final String getName() {
        return this.name_;
    }
}
