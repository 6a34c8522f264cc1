/*
 * Factories that wrap a Callable or Runnable in a lambda that does its work only when invoked. One
 * submits a callable to a ListeningExecutor, one returns a fixed value, and two run a task under a
 * temporary thread name. The two renaming wrappers both use setThreadNameSafely, to set the new
 * name and to restore the old one.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Static helpers that create and wrap {@link Callable}s and {@link Runnable}s. */
@PlatformCompatible(emulated = true)
@ClassMarkerAnnotation
public final class CallableExecutors {
    @EmulationMarker
    @EmulatedField
    public static <T> ResultCallable<T> submitCallable(Callable<T> c, final ListeningExecutor listeningExecutor) {
        CL2.E(c);
        CL2.E(listeningExecutor);
        // Each call of the returned lambda submits c again; nothing is submitted when
        // submitCallable itself runs.
        return () -> listeningExecutor.submitCallable(c);
    }

    public static <T> Callable<T> constantCallable(@ThrowsDocAnnotation final T obj) {
        return () -> obj;
    }

    @EmulationMarker
    @EmulatedField
    public static Runnable runnableWithThreadName(final Runnable command, mK3<String> nameSupplier) {
        CL2.E(nameSupplier);
        CL2.E(command);

        return () -> {
            Thread currentThread = Thread.currentThread();
            final String oldName = currentThread.getName();
            // The supplier is read on each run, not when the wrapper is built; if renaming throws
            // SecurityException, the task still runs under the old name.
            boolean changeName = setThreadNameSafely(nameSupplier.get(), currentThread);
            try {
                command.run();
            } finally {
                // Only a successful rename is undone, so a thread that refused the new name is not
                // renamed a second time.
                if (changeName) {
                    setThreadNameSafely(oldName, currentThread);
                }
            }
        };
    }

    @EmulationMarker
    @EmulatedField
    public static <T> Callable<T> callableWithThreadName(final Callable<T> callable, mK3<String> nameSupplier) {
        CL2.E(nameSupplier);
        CL2.E(callable);

        return () -> {
            Thread currentThread = Thread.currentThread();
            final String oldName = currentThread.getName();
            boolean changeName = setThreadNameSafely(nameSupplier.get(), currentThread);
            try {
                return callable.call();
            } finally {
                if (changeName) {
                    setThreadNameSafely(oldName, currentThread);
                }
            }
        };
    }

    @EmulationMarker
    @EmulatedField
    public static boolean setThreadNameSafely(String name, Thread currentThread) {
        // SecurityException is turned into a false result instead of propagating, so callers run
        // the task whether or not the rename was allowed.
        try {
            currentThread.setName(name);
            return true;
        } catch (SecurityException ignored) {
        }
        return false;
    }

}
