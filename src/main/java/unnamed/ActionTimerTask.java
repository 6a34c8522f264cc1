package unnamed;

import java.util.TimerTask;

public final class ActionTimerTask extends TimerTask {
    public final DS0<TimerTask, g44> action;

    public ActionTimerTask(DS0<? super TimerTask, g44> action) {
        super();
        this.action = (DS0<TimerTask, g44>) action;
    }

    @Override
    public void run() {
        // Passing this lets the action cancel its own further runs.
        this.action.invoke(this);
    }
}
