/*
 * Distinct power-of-two short values, so flags combine with bitwise OR without overlapping.
 */
package unnamed;

public final class ResultFlags {
    public static final short FLAG_1 = 1;
    public static final short FLAG_2 = 2;
    public static final short FLAG_4 = 4;
    public static final short FLAG_8 = 8;
    public static final short FLAG_16 = 16;
}
