/*
 * Immutable AutoValue holder for one Integer that may be null. Instances are built through
 * builder(), whose generated AutoValue_NullableIntValue.Builder implements setValue and build.
 */
package unnamed;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AutoValue
public abstract class NullableIntValue {

  @Nullable
  public abstract Integer getValue();

  @NonNull
  public static Builder builder() {
    return new AutoValue_NullableIntValue.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    @NonNull
    public abstract Builder setValue(@Nullable Integer value);

    @NonNull
    public abstract NullableIntValue build();
  }
}
