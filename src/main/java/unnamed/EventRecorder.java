package unnamed;

public interface EventRecorder {
  /**
   * May throw IllegalStateException. actionReference may be null.
   */
  void recordEvent(String contextName,
                   String eventName, long value, @Nullable5 String actionReference)
          throws IllegalStateException;

  long getDuration();
}
