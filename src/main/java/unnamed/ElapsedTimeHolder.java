package unnamed;

@FactoryAnnotation
public final class ElapsedTimeHolder {

  /**
   * A plain mutable millisecond value with no synchronization on reads or writes.
   */
  public long elapsedMillis;
}
