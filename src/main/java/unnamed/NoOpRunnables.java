/*
 * Exposes one shared Runnable whose run does nothing; the field and the getter both return that
 * same instance.
 */
package unnamed;

@ClassMarkerAnnotation
@Documented3
public final class NoOpRunnables {

    public static final Runnable noOpRunnable = new NoOpRunnable();

    public static Runnable getNoOpRunnable() {
        return noOpRunnable;
    }

    private static final class NoOpRunnable implements Runnable {
        @Override
        public void run() {
            // No operation
        }
    }
}
