package unnamed;

/**
 * Scope is a single instance. Logging its identity hash shows whether callers share it.
 */
@Singleton
public class AppScopeLogger {
    @Inject
    public AppScopeLogger() {
    }

    public void logHash() {
        Logger4.info("AppScopeUtil: " + hashCode());
    }
}
