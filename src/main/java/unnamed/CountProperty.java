/*
 * Property reference singleton that reads the count of a TestDispatchEvent as a boxed Long;
 * TestDispatchEvent.compareTo uses it as the second sort key after time.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class CountProperty extends ObjectPropertyReference {

    public static final CountProperty INSTANCE = new CountProperty();

    public CountProperty() {
        super(TestDispatchEvent.class, "count", "getCount()J", 0);
    }

    @Override
    @Nullable
   public Object get(@Nullable Object obj) {
        return Long.valueOf(TestDispatchEvent.getCount((TestDispatchEvent) obj));
    }
}
