/*
 * Final subclass of DeviceOrientationListenerStub that adds no fields or methods.
 */
package unnamed;

public final class PlaceholderViewHolder extends DeviceOrientationListenerStub {
}
