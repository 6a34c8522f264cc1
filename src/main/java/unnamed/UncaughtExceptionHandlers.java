/*
 * Supplies an uncaught-exception handler that logs the failure and then ends the process with
 * status 1.
 */
package unnamed;

import java.util.Locale;
import java.util.logging.Level;

@ClassMarkerAnnotation
@EmulationMarker
@EmulatedField
public final class UncaughtExceptionHandlers {

    public static Thread.UncaughtExceptionHandler newExitingHandler() {
        return new ExitingUncaughtExceptionHandler(Runtime.getRuntime());
    }

    @Si4
    public static final class ExitingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        public static final Hs1 logger = new Hs1(ExitingUncaughtExceptionHandler.class);
        public final Runtime runtime;

        public ExitingUncaughtExceptionHandler(Runtime runtime) {
            this.runtime = runtime;
        }

        @Override public void uncaughtException(Thread thread, Throwable e) {
            try {
                // Locale.ROOT keeps the message format independent of the default locale; the
                // thread's toString identifies it in the message.
                logger.a().log(Level.SEVERE,
                    String.format(Locale.ROOT, "Caught an exception in %s.  Shutting down.", thread),
                    e);
            } catch (Throwable errorInLogging) {
                // If logging itself fails, both messages go to stderr, and the finally block still
                // exits, so a failing print cannot keep the process alive.
                try {
                    System.err.println(e.getMessage());
                    System.err.println(errorInLogging.getMessage());
                } finally {
                    runtime.exit(1);
                }
                return;
            }
            runtime.exit(1);
        }
    }
}
