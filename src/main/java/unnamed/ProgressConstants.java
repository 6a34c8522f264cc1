/*
 * Compile-time int progress constants: minimum 0, midpoint 50, maximum 100.
 */
package unnamed;

public class ProgressConstants {
    public static final int progressMin = 0;
    public static final int progressMid = 50;
    public static final int progressMax = 100;
}
