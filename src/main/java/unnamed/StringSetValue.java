package unnamed;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class StringSetValue {
    @NonNull3
    public static StringSetValue of(@NonNull3 Set<String> values) {
        return new AutoValue_StringSetValue(values);
    }

    @NonNull3
    public abstract Set<String> getValues();
}
