/*
 * Holds an immutable set of six audio attribute values, converts them to the platform
 * android.media.AudioAttributes, and round-trips them through a Bundle. Builder starts from fixed
 * defaults, and build passes its values to the constructor; DEFAULT is an untouched builder's
 * output. getAudioAttributes lazily wraps the values in an Attributes, whose constructor copies
 * them into a platform builder and calls the capture policy and spatialization setters through
 * Api29Helper and Api32Helper only on SDK versions that have them. toBundle writes each value
 * under a FIELD_ key, and fromBundle reads back only the keys present, so absent keys fall back to
 * the builder defaults.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import androidx.media3.common.util.UnstableApi;
import org.jetbrains.annotations.Nullable;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Acts as a subset replacement for
 * <a href="https://developer.android.com/reference/android/media/AudioAttributes">{@code
 * AudioAttributes}</a>.
 */
public final class AudioAttributesCompat2 {
  /** Builder to create new AudioAttributesCompat2 instances. */
  public static final class Builder {
    public int contentType;
    public int flags;
    public int usage;
    public int allowedCapturePolicy;
    public int spatializationBehavior;
    public boolean spatialized;

    /** Creates a new builder. */
    public Builder() {
        // Defaults are content type 0, no flags, usage 1, capture policy 1, spatialization
        // behavior 0 and not spatialized; DEFAULT and every key missing in fromBundle rely on
        // them.
        this.contentType = 0;
        this.flags = 0;
        this.usage = 1;
        this.allowedCapturePolicy = 1;
        this.spatializationBehavior = 0;
        this.spatialized = false;
    }

    /** Sets the {@code contentType}. For information, see {@link #contentType}. */
    @CanIgnoreReturnValue
    public Builder setContentType2(int contentType2) {
        this.contentType = contentType2;
        return this;
    }

    /** Sets the {@code flags}. For information, see {@link #flags}. */
    @CanIgnoreReturnValue
    public Builder setFlags2(int flags2) {
        this.flags = flags2;
        return this;
    }

    /** Sets the {@code usage}. */
    @CanIgnoreReturnValue
    public Builder setUsage2(int usage2) {
        this.usage = usage2;
        return this;
    }

    /**
     * Sets the {@code allowedCapturePolicy}. See {@link
     * android.media.AudioAttributes.Builder#setAllowedCapturePolicy(int)}.
     */
    @CanIgnoreReturnValue
    public Builder setAllowedCapturePolicy(int policy) {
        this.allowedCapturePolicy = policy;
        return this;
    }

    /**
     * Sets the {@code spatializationBehavior}. See {@link
     * android.media.AudioAttributes.Builder#setSpatializationBehavior(int)}).
     */
    @CanIgnoreReturnValue
    public Builder setSpatializationBehavior(int spatializationBehavior) {
        this.spatializationBehavior = spatializationBehavior;
        return this;
    }

    /**
     * Sets the {@code isSpatialized} flag. See {@link
     * android.media.AudioAttributes#isContentSpatialized()}.
     */
    @CanIgnoreReturnValue
    @UnstableApi
    public Builder setSpatialized(boolean isSpatialized) {
        this.spatialized = isSpatialized;
        return this;
    }

    /** Creates a new {@link AudioAttributesCompat2} instance. */
    public AudioAttributesCompat2 build() {
        return new AudioAttributesCompat2(
                contentType, flags, usage, allowedCapturePolicy, spatializationBehavior, spatialized);
    }
  }

  public static final AudioAttributesCompat2 DEFAULT = new Builder().build();

  /**
   * Built on the first getAudioAttributes call and reused afterwards; since every value it is
   * built from is final, it cannot go stale. It takes no part in equals or hashCode.
   */
  @Nullable
  public Attributes cachedAttributes;

  /**
   * Information about how to interpret the attributes of audio.
   */
  public final int contentType;
  /**
   * Flags like {@link android.media.AudioAttributes#FLAG_AUDIBILITY_ENFORCED}.
   */
  public final int flags;
  /**
   * Usage information for the stream type.
   */
  public final int usage;

  /**
   * Indicates which capture policy to be applied when the audio is captured from an {@link
   * android.media.AudioAttributes}. See {@link
   * android.media.AudioAttributes.Builder#setAllowedCapturePolicy(int)}.
   */
  public final int allowedCapturePolicy;

  /**
   * <a
   * href="https://developer.android.com/reference/android/media/AudioAttributes.Builder#setSpatializationBehavior(int)">{@code
   * spatializationBehavior}</a>.
   */
  public final int spatializationBehavior;

  /**
   * <a
   * href="https://developer.android.com/reference/android/media/AudioAttributes.Builder#setIsContentSpatialized(boolean)">{@code
   * isSpatialized}</a>.
   */
  @UnstableApi
  public final boolean isSpatialized;

  /**
   * Stores the values as given, with no range checks.
   */
  public AudioAttributesCompat2(
          int contentType,
          int flags,
          int usage,
          int allowedCapturePolicy,
          int spatializationBehavior,
          boolean isSpatialized) {
      this.contentType = contentType;
      this.flags = flags;
      this.usage = usage;
      this.allowedCapturePolicy = allowedCapturePolicy;
      this.spatializationBehavior = spatializationBehavior;
      this.isSpatialized = isSpatialized;
  }

  /**
   * Returns the {@link Attributes} for these attributes, creating and caching them on first use.
   */
  public Attributes getAudioAttributes() {
    if (cachedAttributes == null) {
      cachedAttributes = new Attributes(/* attribute= */ this);
    }
    return cachedAttributes;
  }

  /**
   * Returns the legacy stream type for these attributes. Flag bit 0 takes precedence over the
   * usage.
   */
  @UnstableApi
  public int getLegacyStreamType() {
    // Example: flags 1 or 3 returns 1 whatever the usage; flags 0 with usage 9 returns 5; usages
    // 0, 1 and 12 are unlisted and return 3.
    if ((flags & 1) == 1) {
      return 1;
    }
    switch (usage) {
      case 2:
        return 0;
      case 3:
        return 8;
      case 4:
        return 4;
      case 5:
      case 7:
      case 8:
      case 9:
      case 10:
        return 5;
      case 6:
        return 2;
      case 11:
        return 10;
      case 13:
        return 1;
      default:
        return 3;
    }
  }

  /** Stores these attributes in a new bundle. */
  @UnstableApi
  public Bundle toBundle() {
    Bundle bundle = new Bundle();

    // fromBundle reads the same FIELD_ constants, so both methods must keep using one key per
    // value.
    bundle.putInt(FIELD_CONTENT_TYPE, contentType);
    bundle.putInt(FIELD_FLAGS, flags);
    bundle.putInt(FIELD_USAGE, usage);
    bundle.putInt(FIELD_ALLOWED_CAPTURE_POLICY, allowedCapturePolicy);
    bundle.putInt(FIELD_SPATIALIZATION_BEHAVIOR, spatializationBehavior);
    bundle.putBoolean(FIELD_IS_SPATIALIZED, isSpatialized);

    return bundle;
  }

  /** Returns a new instance from a bundle created by {@link #toBundle()}. */
  @UnstableApi
  public static AudioAttributesCompat2 fromBundle(Bundle bundle) {
    Builder builder = new Builder();
    // Each key is optional; a missing key leaves the builder default, so an empty bundle yields an
    // instance equal to DEFAULT.
    if (bundle.containsKey(FIELD_CONTENT_TYPE)) {
      builder.setContentType2(bundle.getInt(FIELD_CONTENT_TYPE));
    }
    if (bundle.containsKey(FIELD_FLAGS)) {
      builder.setFlags2(bundle.getInt(FIELD_FLAGS));
    }
    if (bundle.containsKey(FIELD_USAGE)) {
      builder.setUsage2(bundle.getInt(FIELD_USAGE));
    }
    if (bundle.containsKey(FIELD_ALLOWED_CAPTURE_POLICY)) {
      builder.setAllowedCapturePolicy(bundle.getInt(FIELD_ALLOWED_CAPTURE_POLICY));
    }
    if (bundle.containsKey(FIELD_SPATIALIZATION_BEHAVIOR)) {
      builder.setSpatializationBehavior(bundle.getInt(FIELD_SPATIALIZATION_BEHAVIOR));
    }
    if (bundle.containsKey(FIELD_IS_SPATIALIZED)) {
      builder.setSpatialized(bundle.getBoolean(FIELD_IS_SPATIALIZED));
    }
    return builder.build();
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    // The class is final, so comparing classes exactly gives the same answer as instanceof.
    if (obj == null || AudioAttributesCompat2.class != obj.getClass()) {
      return false;
    }
    AudioAttributesCompat2 other = (AudioAttributesCompat2) obj;
    return contentType == other.contentType
        && flags == other.flags
        && usage == other.usage
        && allowedCapturePolicy == other.allowedCapturePolicy
        && spatializationBehavior == other.spatializationBehavior
        && isSpatialized == other.isSpatialized;
  }

  @Override
  public int hashCode() {
    // Mixes the same six values that equals compares, so equal instances get equal hashes; the
    // boolean contributes 1 or 0.
    int result = 17;
    result = 31 * result + contentType;
    result = 31 * result + flags;
    result = 31 * result + usage;
    result = 31 * result + allowedCapturePolicy;
    result = 31 * result + spatializationBehavior;
    result = 31 * result + (isSpatialized ? 1 : 0);
    return result;
  }

  // Bundle keys.
  public static final String FIELD_CONTENT_TYPE = Util2.toKeyString(0);
  /**
   * Keys come from Util2.toKeyString with indices 0 to 5; an index must stay fixed for bundles
   * written with it to decode.
   */
  public static final String FIELD_FLAGS = Util2.toKeyString(1);
  public static final String FIELD_USAGE = Util2.toKeyString(2);
  public static final String FIELD_ALLOWED_CAPTURE_POLICY = Util2.toKeyString(3);
  public static final String FIELD_SPATIALIZATION_BEHAVIOR = Util2.toKeyString(4);
  public static final String FIELD_IS_SPATIALIZED = Util2.toKeyString(5);

  /**
   * Wraps the platform AudioAttributes built from one AudioAttributesCompat2 instance, which
   * caches it.
   */
  public static final class Attributes {
    public final android.media.AudioAttributes audioAttributes;

    public Attributes(AudioAttributesCompat2 attribute) {
      android.media.AudioAttributes.Builder builder =
              new android.media.AudioAttributes.Builder()
                      .setContentType(attribute.contentType)
                      .setFlags(attribute.flags)
                      .setUsage(attribute.usage);
      // Below API 29 the capture policy is left off the platform object, and below 32 both
      // spatialization values are, though the compat instance, its bundle and equals still carry
      // them.
      if (Build.VERSION.SDK_INT >= 29) {
        Api29Helper.setAllowedCapturePolicy(builder, attribute.allowedCapturePolicy);
      }
      if (Build.VERSION.SDK_INT >= 32) {
        Api32Helper.setSpatializationBehavior(builder, attribute.spatializationBehavior);
        Api32Helper.setIsContentSpatialized(builder, attribute.isSpatialized);
      }
      this.audioAttributes = builder.build();
    }
  }

  /**
   * Calls to the builder method added in API 29 sit in their own class, referenced only behind the
   * SDK_INT >= 29 check in Attributes.
   */
  @RequiresSdk(29)
  public static final class Api29Helper {
    /**
     * WrongConstant is suppressed because the policy arrives as a plain int; it is passed on as
     * stored, with no check here.
     */
    @SuppressLint("WrongConstant")
    public static void setAllowedCapturePolicy(
            android.media.AudioAttributes.Builder builder, int allowedCapturePolicy) {
      builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
  }

  /**
   * Same arrangement for the API 32 spatialization setters, reached only behind the SDK_INT >= 32
   * check.
   */
  @RequiresSdk(32)
  public static final class Api32Helper {
    @SuppressLint("WrongConstant")
    public static void setSpatializationBehavior(
            android.media.AudioAttributes.Builder builder, int spatializationBehavior) {
      builder.setSpatializationBehavior(spatializationBehavior);
    }

    public static void setIsContentSpatialized(
            android.media.AudioAttributes.Builder builder, boolean isContentSpatialized) {
      builder.setIsContentSpatialized(isContentSpatialized);
    }
  }
}
