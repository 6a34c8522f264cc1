/*
 * Read-only view exposing an elapsed wall time in seconds and a count.
 */
package unnamed;

public interface DurationSource extends MessageLiteOrBuilder22 {
  long getElapsedWallTimeSeconds();

  int getCount();
}
