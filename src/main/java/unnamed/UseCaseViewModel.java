/*
 * Presenter for FavoriteSongsContract that passes its injected EventReporter to BasePresenterImpl.
 * The null check runs after the super call, and onClear does nothing.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;

public final class UseCaseViewModel extends
    BasePresenterImpl<FavoriteSongsContract.ViewContract> implements FavoriteSongsContract.PresenterContract {

  @Inject
  public UseCaseViewModel(@NotNull EventReporter useCaseExecutor) {
    super(useCaseExecutor);
    Intrinsics.checkNotNullParameter(useCaseExecutor, "useCaseExecutor");
  }

  @Override
  public void onClear() {
  }

}
