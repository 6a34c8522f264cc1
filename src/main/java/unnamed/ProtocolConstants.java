package unnamed;

public final class ProtocolConstants {

    /**
     * Protocol version as a decimal string, never null.
     */
    @NonNullValue
    public static final String VERSION = "17";
}
