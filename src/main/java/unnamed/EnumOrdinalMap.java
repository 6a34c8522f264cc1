/*
 * Fills a seven-slot int table once, at class load, with a fixed permutation of 1 to 7. For
 * example, slot 3 holds 1 and slot 0 holds 6.
 */
package unnamed;

public final class EnumOrdinalMap {

    /**
     * Every slot from 0 to 6 is assigned exactly once by the static block.
     */
    public static final int[] ordinalMap = new int[7];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
