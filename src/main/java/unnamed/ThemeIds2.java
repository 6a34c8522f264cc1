/*
 * Color resource IDs as int constants under ColorIds, each named after its own hex value and
 * sharing the prefix 0x7f05.
 */
package unnamed;

public final class ThemeIds2 {

    public static final class ColorIds {
        public static final int ID_7F050002 = 0x7f050002;
        public static final int ID_7F050003 = 0x7f050003;
        public static final int ID_7F050004 = 0x7f050004;
        public static final int ID_7F050008 = 0x7f050008;
    }
}
