package unnamed;

/**
 * Holds only the library name constant.
 */
public final class FireCoreInfo {
    @Gm2
    public static final String LIBRARY_NAME = "fire-core-ktx";
}
