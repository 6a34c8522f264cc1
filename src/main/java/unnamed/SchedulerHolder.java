package unnamed;

public final class SchedulerHolder {

  public static final TypedMarker<SchedulerHolder> factory =
      new SchedulerFactory();

  /**
   * Returns the shared DefaultScheduler.INSTANCE, and no scheduler is made per call.
   */
  public static Dispatcher3 getScheduler() {
    return DefaultScheduler.INSTANCE;
  }
}
