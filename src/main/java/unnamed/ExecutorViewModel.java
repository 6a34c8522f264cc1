/*
 * Presenter for ExecutorContract's view with no behavior of its own. Its injected constructor only
 * passes the UseCaseExecutor up to BasePresenterImpl.
 */
package unnamed;

import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class ExecutorViewModel extends BasePresenterImpl<ExecutorContract.View> implements ExecutorContract.Presenter {


    @Inject
    public ExecutorViewModel(@NotNull UseCaseExecutor executor) {
        super(executor);
    }


}
