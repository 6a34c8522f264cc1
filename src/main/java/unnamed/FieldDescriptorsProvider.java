/*
 * Empty final class that only declares itself a TypedMarker of FieldDescriptors.
 */
package unnamed;

public final class FieldDescriptorsProvider implements TypedMarker<FieldDescriptors> {
}
