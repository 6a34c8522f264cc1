/*
 * Static hooks that all ignore their arguments and do nothing, so calling them has no effect.
 */
package unnamed;

public class NoOpHooks {
    public static void onStart() {
    }

    public static void onStop() {
    }

    public static void onLevelChanged(int level) {
    }

    public static void onModeChanged(int mode) {
    }

    public static void onIndexSelected(int index) {
    }

    public static void onTagSet(String tag) {
    }
}
