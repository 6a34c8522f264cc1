/*
 * When executed, asks the injected debug tools repository for the high-tier user status and passes
 * that result straight to notifySuccess; the repository arrives through the @Inject constructor
 * and is final.
 */
package unnamed;

import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

public final class DebugToolsPresenter extends BaseUseCase {

  @NotNull public final DebugToolsRepository debugToolsRepository;

  @Inject
  public DebugToolsPresenter(@NotNull DebugToolsRepository debugToolsRepository) {
    this.debugToolsRepository = debugToolsRepository;
  }

  @Override public void onExecute() {
    notifySuccess(debugToolsRepository.getHighTierUserStatus());
  }
}
