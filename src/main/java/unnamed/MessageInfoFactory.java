/*
 * Singleton registry that accepts only GeneratedMessageLite2 subclasses and, for such a type,
 * reads its MessageInfo from that type's default instance via dynamicMethod.
 */
package unnamed;

public final class MessageInfoFactory implements ClassAdapterRegistry {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        return GeneratedMessageLite2.class.isAssignableFrom(messageType);
    }

    @Override
    public final MessageInfo getAdapter(Class messageType) {
        // Unsupported types fail with IllegalArgumentException before any lookup is tried.
        if (!isSupported(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        } else {
            try {
                GeneratedMessageLite2 defaultInstance =
                        GeneratedMessageLite2.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite2.class));
                // 3 requests the message info
                return (MessageInfo) defaultInstance.dynamicMethod(3, null, null);
            } catch (Exception exception) {
                // Any exception from the default-instance lookup, the dynamicMethod call or the
                // cast is wrapped in a RuntimeException that names the type.
                throw new RuntimeException("Unable to get message info for " + messageType.getName(), exception);
            }
        }
    }
}
