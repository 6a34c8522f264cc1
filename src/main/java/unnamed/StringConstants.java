package unnamed;

public final class StringConstants {
    @Gm2
    public static final String primaryValue = "";
    @Gm2
    public static final String secondaryValue = "";
}
