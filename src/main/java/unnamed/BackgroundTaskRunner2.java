/*
 * Presenter for item events that passes its injected UseCaseExecutor to the base presenter and
 * adds no behaviour of its own.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class BackgroundTaskRunner2 extends BasePresenterImpl<ItemListeners.OnItemEventListener> implements ItemListeners.OnItemListener {
  @Inject public BackgroundTaskRunner2(@NotNull UseCaseExecutor executor) {
    super(executor);
    // Runs only after super(executor), because a constructor must call super first, so a null
    // executor reaches the base class before this check throws.
    Intrinsics.checkNotNullParameter(executor, "executor");
  }

}
