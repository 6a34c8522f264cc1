/*
 * Read accessors for a scale animation config: an enable flag, start and end scale, timing and
 * pivot offset.
 */
package unnamed;

public interface ScaleConfig extends MessageLiteOrBuilder2 {
  boolean isScaleEnabled();

  float getStartScale();

  float getEndScale();

  com.google.protobuf.G getTiming();

  float getPivotOffset();
}
