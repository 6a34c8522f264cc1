/*
 * Holds the simple class name of SimpleNameHolder3, computed once and exposed as TAG and through
 * getTAG.
 */
package unnamed;

public final class SimpleNameHolder {
    public static final String TAG = SimpleNameHolder3.class.getSimpleName();

    public static final String getTAG() {
        return TAG;
    }
}
