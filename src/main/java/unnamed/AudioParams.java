/*
 * Value type carrying an optional key byte array, data byte array and name, with its
 * implementation and builder generated by AutoValue. Every property is nullable, so any one left
 * unset reads back as null after build().
 */
package unnamed;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AutoValue
public abstract class AudioParams {

  public static Builder builder() {
    return new AutoValue_AudioParams.Builder();
  }

  @Nullable
  public abstract byte[] getKeyBytes();
  @Nullable
  public abstract byte[] getDataBytes();
  @Nullable
  public abstract String getName();

  @AutoValue.Builder
  public abstract static class Builder {
    @NonNull
    public abstract Builder setKeyBytes(byte[] bytes);
    @NonNull
    public abstract Builder setDataBytes(byte[] bytes);

    @NonNull
    public abstract Builder setName(String name);
    @NonNull
    public abstract AudioParams build();
  }
}
