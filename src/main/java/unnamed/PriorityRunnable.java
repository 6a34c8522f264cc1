/*
 * A Runnable that sets the running thread's priority to 10 and then calls the subclass's execute.
 */
package unnamed;

public abstract class PriorityRunnable implements Runnable {

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        execute();
    }

    public abstract void execute();

}
