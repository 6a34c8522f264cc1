/*
 * Decorating Player.PlayerFactory: create asks the wrapped factory for a Player and wraps it in a
 * QueryCallbackOpenHelper that carries the stored executor and query callback.
 */
package unnamed;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class QueryCallbackOpenHelperFactory implements Player.PlayerFactory {

    @NonNull
    public final Player.PlayerFactory delegate;

    @NonNull
    public final DatabaseBase.QueryCallback queryCallback;

    @NonNull
    public final Executor queryCallbackExecutor;

    /**
     * Null arguments throw immediately; the check messages name the fields (delegate,
     * queryCallbackExecutor, queryCallback), not the Java parameters.
     */
    public QueryCallbackOpenHelperFactory(@NonNull Player.PlayerFactory factory, @NonNull Executor executor, @NonNull DatabaseBase.QueryCallback queryCallback) {
        Intrinsics.checkNotNullParameter(factory, "delegate");
        Intrinsics.checkNotNullParameter(executor, "queryCallbackExecutor");
        Intrinsics.checkNotNullParameter(queryCallback, "queryCallback");
        this.delegate = factory;
        this.queryCallbackExecutor = executor;
        this.queryCallback = queryCallback;
    }

    @Override
    @NonNull
    public Player create(@NonNull Player.PlayerConfig playerConfig) {
        Intrinsics.checkNotNullParameter(playerConfig, "configuration");
        // Each call creates a new Player from the delegate and a new wrapper around it.
        return new QueryCallbackOpenHelper(this.delegate.create(playerConfig), this.queryCallbackExecutor, this.queryCallback);
    }
}
