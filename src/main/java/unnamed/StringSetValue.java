/*
 * AutoValue-backed holder of a string set. of creates the generated implementation, which supplies
 * getValues, equals and hashCode.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.Set;
import androidx.annotation.NonNull;

@AutoValue
public abstract class StringSetValue {
    @NonNull
    public static StringSetValue of(@NonNull Set<String> values) {
        return new AutoValue_StringSetValue(values);
    }

    @NonNull
    public abstract Set<String> getValues();
}
