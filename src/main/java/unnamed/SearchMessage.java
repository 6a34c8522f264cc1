/*
 * Message type whose behaviour is reached through dynamicMethod, an integer-coded dispatcher. A
 * single default instance is created once when the class loads and registered with LiteMessage.
 */
package unnamed;

public final class SearchMessage extends LiteMessage<SearchMessage, Builder2> implements MessageLiteOrBuilder3 {
    private int flags;
    private int type;
    private int value;
    private NestedMessage message;
    private static final SearchMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifts by one so that case k handles method k+1. Method 1 gives the byte 1, 3 builds
        // message info from the default instance, 4 a fresh message, 5 a new Builder2 and 6 the
        // shared default. Method 2 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", SchedulerHolder2.getDispatcher(), "", ""};
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new SearchMessage();
            case 4:
                return new Builder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SearchMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Created and registered during class loading, before any call can reach
        // getDefaultInstance or the default-instance branches of dynamicMethod.
        SearchMessage defaultInstance = new SearchMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(SearchMessage.class, defaultInstance);
    }
}
