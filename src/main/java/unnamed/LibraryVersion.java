/*
 * Holds one library version string as a compile-time constant.
 */
package unnamed;

public final class LibraryVersion {
    public static final String VERSION = "2.11.0";
}
