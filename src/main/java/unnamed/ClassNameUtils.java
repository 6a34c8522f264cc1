/*
 * Wraps obj's simple class name in an ID4; a null obj throws.
 */
package unnamed;

public final class ClassNameUtils
{
    public static ID4 describeObject(Object obj) {
        return new ID4(obj.getClass().getSimpleName(), null);
    }
}
