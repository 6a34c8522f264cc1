package unnamed;

import com.google.auto.value.AutoValue;

/**
 * Immutable value holding one Integer that may be null, created through builder().
 */
@AutoValue
public abstract class NullableIntValue {

  @Nullable5
  public abstract Integer getValue();

  @NonNull3
  public static Builder builder() {
    return new AutoValue_NullableIntValue.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    @NonNull3
    public abstract Builder setValue(@Nullable5 Integer value);

    @NonNull3
    public abstract NullableIntValue build();
  }
}
