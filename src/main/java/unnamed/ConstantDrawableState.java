/*
 * Drawable constant state that reports no changing configurations and builds each new drawable
 * through DrawableSource.create().
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ConstantDrawableState extends Drawable.ConstantState {
  public ConstantDrawableState() {
  }

  @Override
  public final int getChangingConfigurations() {
    return 0;
  }

  @Override
  public final Drawable newDrawable() {
    return DrawableSource.create();
  }
}
