package unnamed;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

public final class ScopedController extends ViewModel {
    @Nullable
    public Scope2 scope;

    @Override
    public void onCleared() {
        super.onCleared();
        Scope2 scope = this.scope;
        // Only an open scope is closed. The field is cleared either way, so a repeated clear
        // cannot close the scope twice.
        if (scope != null && scope.isOpen()) {
            Logger2 logger = scope.getLogger();
            String message = "Closing scope " + this.scope;
            LogLevel logLevel = LogLevel.DEBUG;
            if (logger.isLoggable(logLevel)) {
                logger.log(logLevel, message);
            }
            scope.close();
        }
        this.scope = null;
    }

    @Nullable
    public final Scope2 getScope() {
        return this.scope;
    }

    public final void setScope(@Nullable Scope2 scope) {
        this.scope = scope;
    }
}
