/*
 * Implements TypeConverter from Integer to DcTarget, declaring no members itself.
 */
package unnamed;

public final class IntegerToDcTargetConverter implements TypeConverter<Integer, DcTarget> {
}
