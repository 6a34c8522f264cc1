/*
 * Runnable that calls the wrapped Action's invoke on each run; HandlerUtilsKt.postAtTime posts it.
 */
package unnamed;

public final class PostAtTimeRunnable implements Runnable {

    public final Action<KotlinUnit> action;

    public PostAtTimeRunnable(Action<KotlinUnit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
