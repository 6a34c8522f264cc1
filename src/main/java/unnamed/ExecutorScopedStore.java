/*
 * Injectable ScopedStore of StoreState that adds no members and passes the EventReporter to
 * BasePresenterImpl.
 */
package unnamed;

import javax.inject.Inject;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;

@c5
public class ExecutorScopedStore extends BasePresenterImpl<StoreState> implements ScopedStore<StoreState> {
    @Inject
    public ExecutorScopedStore(EventReporter executor) {
        super(executor);
    }
}
