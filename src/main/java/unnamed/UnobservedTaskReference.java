/*
 * Holds a task until clear is called. If the holder is finalized while it still references a task,
 * the registered handler receives that task with an UnobservedTaskException wrapping the task's
 * error.
 */
package unnamed;

import bolts.UnobservedTaskException;

public class UnobservedTaskReference {
    public BoltsTask<?> task;
    public UnobservedTaskReference(BoltsTask<?> task) {
        this.task = task;
    }
    public void clear() {
        // After clearing, finalization reports nothing.
        task = null;
    }
    // Reports the task's error as unobserved when this reference is collected without being cleared.
    @Override
    public void finalize() throws Throwable {
        try {
            final BoltsTask<?> task = this.task;
            if (task != null) {
                final BoltsTask.UnobservedExceptionHandler handler =
                        BoltsTask.getUnobservedExceptionHandler();
                // Without a registered handler nothing is reported, and super.finalize still runs
                // through the finally block.
                if (handler != null) {
                    handler.unobservedException(task, new UnobservedTaskException(task.getError()));
                }
            }
        } finally {
            super.finalize();
        }
    }
}
