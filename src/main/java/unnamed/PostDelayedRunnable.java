/*
 * Runnable that calls the wrapped Action's invoke on each run; HandlerUtilsKt.postDelayed posts
 * it.
 */
package unnamed;

public final class PostDelayedRunnable implements Runnable {

    public final Action<KotlinUnit> action;

    public PostDelayedRunnable(Action<KotlinUnit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
