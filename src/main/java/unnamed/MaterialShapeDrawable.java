/*
 * Wraps a JP1 drawable and forwards bounds, alpha, tint, color filter and shape model to it. The
 * wrapped drawable and a stateful flag live together in a ConstantState. Drawing happens only
 * while that flag is true, and onStateChange recomputes it through v63.f for each new state array.
 * mutate and newDrawable copy the state, so one instance can change without affecting others built
 * from the same state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialShapeDrawable extends Drawable implements Yn3, oT3 {

  public MaterialShapeDrawableState state;

  public MaterialShapeDrawable(MaterialShapeDrawableState state) {
    this.state = state;
  }

  /**
   * Creates a fresh JP1 for the model. The flag starts false, so nothing is drawn until a state
   * change sets it.
   */
  public MaterialShapeDrawable(En3 shapeAppearanceModel) {
    this(new MaterialShapeDrawableState(new JP1(shapeAppearanceModel)));
  }

  @Override
  @NonNull
  public MaterialShapeDrawable mutate() {
    // Each call copies the state, including a new wrapped drawable taken from its constant state.
    // Later setters then touch only this instance.
    this.state = new MaterialShapeDrawableState(state);
    return this;
  }

  @Override
  public void draw(Canvas canvas) {
    // The wrapped shape is only drawn while the current state asks for it.
    if (this.state.stateful) {
      this.state.shapeDrawable.draw(canvas);
    }
  }

  @Override
  public boolean isStateful() {
    // Always true so the framework delivers state changes. Without them the flag never leaves
    // false and draw does nothing.
    return true;
  }

  @Override
  public boolean onStateChange(@NonNull int[] state) {
    boolean mutated = super.onStateChange(state);
    if (this.state.shapeDrawable.setState(state)) {
      mutated = true;
    }
    boolean stateful = v63.f(state);
    // Returns true when the flag flips, even if the wrapped drawable reported no change, because
    // whether draw paints anything depends on the flag.
    if (this.state.stateful != stateful) {
      this.state.stateful = stateful;
      return true;
    }
    return mutated;
  }

  @Override
  public void onBoundsChange(@NonNull Rect bounds) {
    super.onBoundsChange(bounds);
    this.state.shapeDrawable.setBounds(bounds);
  }

  @Override
  @Nullable
  public Drawable.ConstantState getConstantState() {
    // Returns the live state, not a copy; the copying is done by newDrawable on that state.
    return this.state;
  }

  @Override
  public int getOpacity() {
    return this.state.shapeDrawable.getOpacity();
  }

  @Override
  public void setAlpha(int alpha) {
    this.state.shapeDrawable.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    this.state.shapeDrawable.setColorFilter(colorFilter);
  }

  @Override
  public void setTintList(@Nullable ColorStateList tint) {
    this.state.shapeDrawable.setTintList(tint);
  }

  @Override
  public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
    this.state.shapeDrawable.setTintMode(tintMode);
  }

  @Override
  public void setTint(@sP int tintColor) {
    this.state.shapeDrawable.setTint(tintColor);
  }

  @Override
  public void setShapeAppearanceModel(@NonNull En3 shapeAppearanceModel) {
    this.state.shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
  }

  @Override
  @NonNull
  public En3 getShapeAppearanceModel() {
    return this.state.shapeDrawable.getShapeAppearanceModel();
  }

  public static final class MaterialShapeDrawableState extends Drawable.ConstantState {

    @NonNull
    public JP1 shapeDrawable;
    public boolean stateful;

    public MaterialShapeDrawableState(JP1 shapeDrawable) {
      this.shapeDrawable = shapeDrawable;
      stateful = false;
    }

    @NonNull
    @Override
    public MaterialShapeDrawable newDrawable() {
      return new MaterialShapeDrawable(new MaterialShapeDrawableState(this));
    }

    @Override
    public int getChangingConfigurations() {
      return 0;
    }

    public MaterialShapeDrawableState(@NonNull MaterialShapeDrawableState orig) {
      // Requires the wrapped drawable to expose a constant state whose newDrawable returns a JP1.
      // Otherwise this throws.
      shapeDrawable = (JP1) orig.shapeDrawable.getConstantState().newDrawable();
      stateful = orig.stateful;
    }
  }
}
