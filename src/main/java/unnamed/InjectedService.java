package unnamed;

import android.app.Service;
import androidx.annotation.NonNull;

/**
 * Base service that lazily creates its component and closes it when the service is destroyed.
 */
public abstract class InjectedService extends Service implements AndroidScopeOwner {
    @NonNull
    public final Lazy4<Scope2> componentLazy;

    public InjectedService() {
        // This only creates the lazy holder. The component itself is built on the first
        // getComponent call.
        componentLazy = ServiceScopeKt.scopeLazy(this);
    }

    @NonNull
    @Override
    public Scope2 getComponent() {
        return componentLazy.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Make sure the component is created
        if (getComponent() == null) {
            // Reading the component here forces it to be built when the service starts, not on
            // first use.
            throw new IllegalStateException("Required value was null.");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Close the component.
        ServiceScopeKt.closeScope(this);
    }

}
