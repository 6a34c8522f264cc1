/*
 * Predicate that matches objects of a given class. Primitive classes are mapped to their wrapper
 * types, so instanceOf(int.class) accepts an Integer. The constructor computes the boxed class
 * once, and test() uses it for the isInstance check. describeTo and test both write their
 * explanation text into the supplied EventBuilder.
 */
package unnamed;

public class IsInstanceOfMatcher extends AbstractPredicate<Object> {
    public final Class<?> expectedType;
    public final Class<?> boxedType;

    public IsInstanceOfMatcher(Class<?> expectedType) {
        this.expectedType = expectedType;
        this.boxedType = boxed(expectedType);
    }

    @Factory2
    public static <T> Matcher2<T> instanceOf(Class<T> type) {
        return (Matcher2<T>) new IsInstanceOfMatcher(type);
    }

    @Factory2
    public static <T> Matcher2<T> instanceOfWildcard(Class<?> type) {
        return (Matcher2<T>) new IsInstanceOfMatcher(type);
    }

    /**
     * Any class that is not one of the eight listed primitives is returned unchanged, including
     * void.class.
     */
    public static Class<?> boxed(Class<?> type) {
        if (boolean.class.equals(type)) {
            return Boolean.class;
        } else if (byte.class.equals(type)) {
            return Byte.class;
        } else if (char.class.equals(type)) {
            return Character.class;
        } else if (double.class.equals(type)) {
            return Double.class;
        } else if (float.class.equals(type)) {
            return Float.class;
        } else if (int.class.equals(type)) {
            return Integer.class;
        } else if (long.class.equals(type)) {
            return Long.class;
        } else {
            return short.class.equals(type) ? Short.class : type;
        }
    }

    @Override
    public void describeTo(EventBuilder eventBuilder) {
        eventBuilder.withName("an instance of ").withName(this.expectedType.getName());
    }

    @Override
    public boolean test(Object object, EventBuilder eventBuilder) {
        // A null object is rejected first, so getClass() below is never called on null.
        if (object == null) {
            eventBuilder.withName("null");
            return false;
        } else if (!this.boxedType.isInstance(object)) {
            // The mismatch text is the value followed by its run-time class name, for example a
            // String given to instanceOf(Integer.class).
            eventBuilder.withValue(object).withName(" is a " + object.getClass().getName());
            return false;
        }
        return true;
    }
}
