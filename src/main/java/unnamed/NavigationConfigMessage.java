/*
 * Message type with one shared default instance, created in the static block and passed with the
 * class to Fn5.d before any caller can reach it. e answers numbered requests. Request 1 gives the
 * byte 1. Request 3 gives the result of Fn5.m over the default instance and a descriptor array.
 * Request 4 gives a new empty message, 5 a new SettingsBuilder and 6 the default instance. Request
 * 2 and any other number give null.
 */
package unnamed;

public final class NavigationConfigMessage extends Fn5<NavigationConfigMessage, SettingsBuilder> implements sq5 {
    private static final uo5<Integer, DcTarget> fieldConverter = new DcTargetConverter();
    private static final NavigationConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabledFlag;
    private ProtoRecord2 optionalValue;
    private boolean hasOptionalValue;
    /**
     * Starts as the empty string, so a fresh message never holds a null name.
     */
    private String name = "";
    private so5 repeatedValues = Fn5.i();

    static {
        NavigationConfigMessage navigationConfigMessage = new NavigationConfigMessage();
        DEFAULT_INSTANCE = navigationConfigMessage;
        Fn5.d(NavigationConfigMessage.class, navigationConfigMessage);
    }

    public static NavigationConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the generated-message operations selected by their one-based index.
    @Override
    public final Object e(int method, Object arg0, Object arg1) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(null);
                }
                return new NavigationConfigMessage();
            }
            Object[] objects = {"", "", "", "", "", "", DcTarget.verifier()};
            return Fn5.m(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
