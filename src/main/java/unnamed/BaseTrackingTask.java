/*
 * Base for tasks that carry a task id and expose a listener of callbacks bound to the task itself.
 */
package unnamed;

public abstract class BaseTrackingTask extends SingleResultCallback {

    public final AccountTransferCallbacksStub listener = new TrackingTaskCallbacks(this);

    public BaseTrackingTask(int taskId) {
        super(taskId, null);
    }

}
