package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AudioParams {

  /**
   * Returns the generated AutoValue builder.
   */
  public static Builder builder() {
    return new AutoValue_AudioParams.Builder();
  }

  /**
   * All three properties are nullable, so build succeeds when any setter is skipped and unset
   * values read as null.
   */
  @Nullable5
  public abstract byte[] getKeyBytes();
  @Nullable5
  public abstract byte[] getDataBytes();
  @Nullable5
  public abstract String getName();

  @AutoValue.Builder
  public abstract static class Builder {
    @NonNull3
    public abstract Builder setKeyBytes(byte[] bytes);
    @NonNull3
    public abstract Builder setDataBytes(byte[] bytes);

    @NonNull3
    public abstract Builder setName(String name);
    @NonNull3
    public abstract AudioParams build();
  }
}
