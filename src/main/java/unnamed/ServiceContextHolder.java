/*
 * Base class for a named service that exposes a binder stub created from itself. The constructor
 * keeps the application context of the given context and a name passed through
 * ActionDispatcher.requireNotEmpty. Subclasses decide validity and create providers by name, and
 * that creation may return null.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ServiceContextHolder {
    public final Context context;
    /**
     * This initializer runs before the constructor body, so context and name are still null when
     * the stub is built.
     */
    public final ServiceBinderStub binder = new ServiceBinderStub(this, null);
    public final String name;

    public ServiceContextHolder(@NotNull Context context, @NotNull String name) {
        this.context = ActionDispatcher.requireNonNull(context).getApplicationContext();
        this.name = ActionDispatcher.requireNotEmpty(name);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public abstract boolean isValid();

    @Nullable
    public abstract ServiceProvider createProvider(@NotNull String str);

    @NotNull
    public final IBinder getBinder() {
        return this.binder;
    }
}
