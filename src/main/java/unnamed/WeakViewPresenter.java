/*
 * Presenter base that holds its view only through a WeakReference, so an attached view can still
 * be garbage-collected, and keeps the EventReporter and EventBus given at construction. getView
 * returns null when never attached, after detach, or once the view is collected, and isAttached is
 * true only while a live view remains.
 */
package unnamed;

import java.lang.ref.WeakReference;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class WeakViewPresenter<V extends PlayerViewController> {
    public final String simpleName = this.getClass().getSimpleName();
    public EventBus eventBus;
    public EventReporter executor;
    public WeakReference<V> viewRef;

    public WeakViewPresenter(EventReporter executor, EventBus eventBus) {
        this.executor = executor;
        this.eventBus = eventBus;
    }

    public void attach(V viewUnit) {
        this.viewRef = new WeakReference<>(viewUnit);
        KKDebug.d("ViewUnit is attached to " + this.getClass().getSimpleName());
    }

    public void detach() {
        WeakReference ref = this.viewRef;
        if (ref != null) {
            ref.clear();
            this.viewRef = null;
            KKDebug.d("ViewUnit is detached from " + this.getClass().getSimpleName());
        }
    }

    /**
     * Check each result for null, since the view can be collected between isAttached and this
     * call.
     */
    public V getView() {
        WeakReference ref = this.viewRef;
        V viewUnit = ref != null ? (V) ref.get() : null;
        return viewUnit;
    }

    public boolean isAttached() {
        WeakReference ref = this.viewRef;
        return ref != null && ref.get() != null;
    }
}
