/*
 * Empty implementation of TypedMarker parameterized with MeasurementParams.
 */
package unnamed;

public final class NoOpListener2 implements TypedMarker<MeasurementParams> {
}
