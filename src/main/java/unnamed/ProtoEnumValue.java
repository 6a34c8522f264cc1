/*
 * Enum value contract with a descriptor, a wire number and a known flag.
 */
package unnamed;

public interface ProtoEnumValue<T extends ProtoEnumValue<T>> extends Comparable<T> {
    EnumDescriptor getDescriptor();

    int getNumber();

    boolean isKnown();
}
