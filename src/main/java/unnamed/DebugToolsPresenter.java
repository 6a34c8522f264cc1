package unnamed;

public final class DebugToolsPresenter extends BaseViewModel2 {

  @Gm2 public final DebugToolsRepository debugToolsRepository;

  @Hc1
  public DebugToolsPresenter(@Gm2 DebugToolsRepository debugToolsRepository) {
    this.debugToolsRepository = debugToolsRepository;
  }

  /**
   * Each load call hands the repository's current debug tools straight to notifySuccess.
   */
  @Override public void load() {
    notifySuccess(debugToolsRepository.getDebugTools());
  }
}
