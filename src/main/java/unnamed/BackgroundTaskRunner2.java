package unnamed;

public final class BackgroundTaskRunner2 extends AbstractExecutorSession<ItemListeners.OnItemEventListener> implements ItemListeners.OnItemListener {
  /**
   * The executor is passed to the superclass before the check on the next line runs.
   */
  @Hc1 public BackgroundTaskRunner2(@Gm2 Executor2 executor) {
    super(executor);
    Eg1.p(executor, "executor");
  }

}
