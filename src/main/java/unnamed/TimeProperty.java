/*
 * Property reference singleton that reads a TestDispatchEvent's time field as a boxed Long,
 * serving as the first sort key in TestDispatchEvent.compareTo.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TimeProperty extends ObjectPropertyReference {

    public static final TimeProperty INSTANCE = new TimeProperty();

    public TimeProperty() {
        super(TestDispatchEvent.class, "time", "getTime()J", 0);
    }

    @Override
    @Nullable
   public Object get(@Nullable Object obj) {
        return Long.valueOf(((TestDispatchEvent) obj).time);
    }
}
