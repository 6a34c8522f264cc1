/*
 * Presenter for the ListenerContracts event and listener pair, created by injection with an
 * EventReporter that it hands to BasePresenterImpl, adding no behaviour of its own.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;

public final class ExecutorJobQueue extends BasePresenterImpl<ListenerContracts.Event> implements ListenerContracts.Listener {

    @Inject
    public ExecutorJobQueue(@NotNull EventReporter session) {
        super(session);
        // This check runs after super, so a null session reaches the superclass constructor before
        // the check throws.
        Intrinsics.checkNotNullParameter(session, "executor");
    }
}
