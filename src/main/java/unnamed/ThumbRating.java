package unnamed;

import android.os.Bundle;

import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/** Thumb rating. */
public final class ThumbRating extends Rating {
  /**
   * These keys must stay unchanged for bundles written by toBundle to be read back by fromBundle.
   */
  public static final String FIELD_IS_RATED = Util2.fieldName(1);
  public static final String FIELD_IS_POSITIVE = Util2.fieldName(2);

  /** The rating type used by instances of this class. */
  public static final int TYPE_THUMB = 3;

  public final boolean isRated;
  public final boolean isPositive;

  /** Creates an unrated instance. */
  public ThumbRating() {
    this.isRated = false;
    this.isPositive = false;
  }

  /**
   * Creates a rated instance with the given thumb value.
   *
   * @param thumbIsUp True to use thumb up.
   */
  public ThumbRating(boolean thumbIsUp) {
    this.isRated = true;
    this.isPositive = thumbIsUp;
  }

  @Override
  public boolean isRated() {
    return isRated;
  }

  /** Returns whether the rating is thumbs up. */
  public boolean isThumbsUp() {
    return isPositive;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (!(obj instanceof ThumbRating)) {
      return false;
    }
    ThumbRating other = (ThumbRating) obj;
    // Unrated instances always have isPositive false, so any two unrated ratings are equal.
    return isPositive == other.isPositive && isRated == other.isRated;
  }

  @Override
  public int hashCode() {
    return Objects.hash(isRated, isPositive);
  }

  @UnstableApi
  public static ThumbRating fromBundle(Bundle bundle) {
    // A bundle of another rating type, or one with no type, which reads as -1, fails this check.
    Assertions2.checkArgument(bundle.getInt(FIELD_RATING_TYPE, -1) == TYPE_THUMB);
    boolean isRated = bundle.getBoolean(FIELD_IS_RATED, /* defaultValue= */ false);
    // The positive flag is read only for rated bundles. An unrated bundle yields the unrated
    // instance.
    if (isRated) {
      boolean isPositive = bundle.getBoolean(FIELD_IS_POSITIVE, /* defaultValue= */ false);
      return new ThumbRating(isPositive);
    } else {
      return new ThumbRating();
    }
  }

  @Override
  @UnstableApi
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(FIELD_RATING_TYPE, TYPE_THUMB);
    bundle.putBoolean(FIELD_IS_RATED, isRated);
    // Written even when unrated, in which case it is always false.
    bundle.putBoolean(FIELD_IS_POSITIVE, isPositive);
    return bundle;
  }
}
