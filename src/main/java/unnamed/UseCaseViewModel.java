package unnamed;

public final class UseCaseViewModel extends
    AbstractExecutorSession<FavoriteSongsContract.ViewContract> implements FavoriteSongsContract.PresenterContract {

  @Hc1
  public UseCaseViewModel(@Gm2 EventReporter useCaseExecutor) {
    super(useCaseExecutor);
    // Runs after super, so the executor reaches the base class before this check.
    Eg1.p(useCaseExecutor, "useCaseExecutor");
  }

  @Override
  public void onClear() {
  }

}
