/*
 * Two integer view identifiers held as compile-time constants in a nested class.
 */
package unnamed;

public final class ResourceIds10 {

    public static final class ViewIds {
        public static final int firstViewId = 0x7F0A0324;
        public static final int secondViewId = 0x7F0A0693;
    }

}
