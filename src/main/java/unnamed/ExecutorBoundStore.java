/*
 * Injectable MyUta presenter with no members beyond its constructor, which hands the injected
 * EventReporter to BasePresenterImpl.
 */
package unnamed;

import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.library.myuta.MyUtaContract;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;

public final class ExecutorBoundStore extends BasePresenterImpl<MyUtaContract.Callback> implements MyUtaContract.MyUtaPresenter {

    @Inject
    public ExecutorBoundStore(@NotNull EventReporter executor) {
        super(executor);
    }
}
