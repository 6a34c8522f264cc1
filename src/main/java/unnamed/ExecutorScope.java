/*
 * Presenter scoped to a child fragment. It passes its injected EventReporter to BasePresenterImpl
 * and adds no behaviour beyond declaring the contract's Handler.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

@ChildFragmentScope
public final class ExecutorScope extends BasePresenterImpl<ExecutorScopeContract.Listener> implements ExecutorScopeContract.Handler {

    @Inject
    public ExecutorScope(@NonNull EventReporter executor) {
        super(executor);
        // The check runs after super(), so a null executor reaches the base constructor before
        // this throws.
        Intrinsics.checkNotNullParameter(executor, "executor");
    }
}
