/*
 * Logs the hashCode of this injected singleton, so equal numbers logged from separate callers show
 * one shared instance.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;
import com.lanretix.android.UtaPass.common.util.KKDebug;

@Singleton
public class AppScopeLogger {
    @Inject
    public AppScopeLogger() {
    }

    public void logHash() {
        KKDebug.i("AppScopeUtil: " + hashCode());
    }
}
