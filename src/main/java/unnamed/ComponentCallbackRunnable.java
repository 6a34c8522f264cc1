/*
 * Defers a service disconnect: run() passes the held connection's binder and the component name to
 * ServiceManager.disconnect whenever the runnable is executed.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentCallbackRunnable implements Runnable {

    public final ComponentName componentName;

    public final ServiceConnectionHolder connection;

    public ComponentCallbackRunnable(ServiceConnectionHolder connection, ComponentName componentName) {
        this.componentName = componentName;
        this.connection = connection;
    }

    @Override
    public final void run() {
        // The binder is read from the connection at run time, not when the runnable was built.
        ServiceManager.disconnect(connection.binder, componentName);
    }
}
