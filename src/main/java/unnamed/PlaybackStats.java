/*
 * Plain mutable holder of seven long values with no logic; callers read and update the fields
 * directly.
 */
package unnamed;

public final class PlaybackStats {
  public long totalTime;
  public long count;
  public long lastTime;
  public long minTime;
  public long maxTime;
  public long overflow;
  public long sumSquares;
}
