/*
 * A TimerTask whose run() calls the Kotlin function given at construction and passes the task
 * itself as the argument each time it fires.
 */
package unnamed;

import java.util.TimerTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionTimerTask extends TimerTask {
    public final Function1<TimerTask, Unit> action;

    public ActionTimerTask(Function1<? super TimerTask, Unit> action) {
        super();
        this.action = (Function1<TimerTask, Unit>) action;
    }

    @Override
    public void run() {
        this.action.invoke(this);
    }
}
