package unnamed;

@k53(k53.a.LIBRARY_GROUP)
public interface Tracker {

  /**
   * Every method takes an event name; logStart and logEnd also take an int requestCode.
   */
  void logEvent(@Gm2 String eventName);

  void logStart(@Gm2 String eventName, int requestCode);

  void logEnd(@Gm2 String eventName, int requestCode);

  void clear();

  boolean isEnabled();
}
