/*
 * Child-fragment-scoped presenter, built by injection, that passes its EventReporter to the base
 * presenter and adds no behaviour of its own.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

@ChildFragmentScope
public final class ExecutorDispatcher extends BasePresenterImpl<DispatcherOptions> implements DispatcherListener {
    @Inject
    public ExecutorDispatcher(@NonNull EventReporter eventReporter) {
        super(eventReporter);
        // The null check runs after super, so the base constructor has already received the value.
        Intrinsics.checkNotNullParameter(eventReporter, "executor");
    }
}
