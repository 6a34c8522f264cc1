package unnamed;

/**
 * Tests if the argument is a Class which is a subclass of the given Type.
 */
public class SubclassOfMatcher<T> extends SafeMatcher<Class<?>> {

    public final Class<T> type;

    public SubclassOfMatcher(Class<T> type) {
        this.type = type;
    }

    @Factory2
    public static <T> Matcher2<Class<?>> subtypeOf(Class<T> type) {
        return new SubclassOfMatcher<T>(type);
    }

    @Override
    public void describeTo(EventBuilder description) {
        description.withName("type < ").withName(type.getName());
    }

    @Override
    public void describeMismatchSafely(Class<?> item, EventBuilder description) {
        description.withValue(item.getName());
    }

    @Override
    public boolean matchesSafely(Class<?> item) {
        return type.isAssignableFrom(item);
    }
}
