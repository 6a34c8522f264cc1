package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A resource wrapping a {@link Drawable} instance. */
public final class xm2 extends Jo0<Drawable> {

  /**
   * Returns an {@link r43} wrapping the given {@link Drawable} or {@code
   * null} if the given {@link Drawable} is {@code null}.
   *
   * @param drawable The drawable to wrap which may be null.
   */
  @Nullable
  public static r43<Drawable> e(@Nullable Drawable drawable) {
    // Null in gives null out, so callers need no separate null check before wrapping.
    if (drawable != null) {
      return new xm2(drawable);
    } else {
      return null;
    }
  }

  public xm2(Drawable drawable) {
    super(drawable);
  }

  @NonNull
  @Override
  public Class<Drawable> c() {
    return (Class<Drawable>) X.getClass();
  }

  @Override
  public int c1() {
    // Estimates size as 4 bytes per pixel of intrinsic size, e.g. 10x20 gives 800. The floor of 1
    // covers a product that is zero or negative, e.g. -1 x 20 x 4 = -80.
    return Math.max(1, X.getIntrinsicWidth() * X.getIntrinsicHeight() * 4);
  }

  @Override
  public void a() {
    // Do nothing.
  }
}
