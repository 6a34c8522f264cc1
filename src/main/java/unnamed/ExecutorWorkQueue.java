/*
 * Presenter for the loader view, built by injection from an EventReporter that it hands to its
 * base presenter; it adds no behavior.
 */
package unnamed;

import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;

@IQ0
public final class ExecutorWorkQueue extends BasePresenterImpl<LoaderContract.LoaderView> implements LoaderContract.LoaderPresenter {
    @Inject
    public ExecutorWorkQueue(@NotNull EventReporter executor) {
        super(executor);
    }
}
