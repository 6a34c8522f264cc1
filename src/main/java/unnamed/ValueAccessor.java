/*
 * Static pass-through that reads and writes an integer in IntValueStore.
 */
package unnamed;

public class ValueAccessor {
    public static int getValue() {
        return IntValueStore.get();
    }

    public static void setValue(int taskId) {
        IntValueStore.set(taskId);
    }
}
