/*
 * Builds and keeps the background of a MaterialButton from styled attributes and later setter
 * calls. loadFromAttributes runs first: it reads insets, corner radius, stroke, tints, ripple
 * color and elevation, then either lets the button apply its own support tint (when a background
 * attribute is set) or builds a layered drawable through createBackground, and finally grows the
 * button's padding by the insets. The built drawable is a RippleDrawable whose content is an inset
 * two-layer LayerDrawable and whose mask is a separate shape; getLayerShape and getStrokeDrawable
 * find layers by fixed index, so the layer order in createBackground and those indices must change
 * together. Setters store the new value and push it into the existing layers where possible.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

/**
 * A custom helper for MaterialButton which loads attributes from the theme and provides appropriate
 * background based on those attributes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialButtonHelper {
  /**
   * Because this is a constant true, createBackground takes the RippleDrawable branch and
   * setRippleColor updates only a RippleDrawable background.
   */
  @ChecksSdkIntAtLeast(api = 21)
  public static final boolean isApi21 = true;
  /**
   * Constant false, so updateShapeAppearance reshapes the existing layers instead of rebuilding
   * the background.
   */
  public static final boolean useLegacyBackground = false;

  public final MaterialButton button;

  /**
   * Pixel insets added to the button's padding and used to inset the background drawable and the
   * ripple mask bounds.
   */
  public int insetLeft, insetRight, insetTop, insetBottom;

  /**
   * Meaningful only once hasCornerRadius is true, set by the attribute or setCornerRadius.
   */
  public int cornerRadius;

  public int strokeWidth, elevation;
  public boolean checkable;

  @NonNull
  public ShapeAppearanceBuilder shapeAppearance;

  @Nullable
  public PorterDuff.Mode backgroundTintMode;

  @Nullable
  public ColorStateList backgroundTintList;

  @Nullable
  public ColorStateList strokeColor;

  @Nullable
  public ColorStateList rippleColor;

  /**
   * The ripple mask shape from the latest createBackground; updateMaskBounds sets its bounds.
   */
  @Nullable
  public Drawable backgroundLayer;

  /**
   * The latest background from createBackground, a RippleDrawable on the API 21 branch; while null
   * the layer getters return null and setters only store their values.
   */
  public LayerDrawable layerDrawable;

  /**
   * tintApplied becomes true in applySupportBackgroundTint, after which updateInsets no longer
   * rebuilds the background.
   */
  public boolean checked = false, tintApplied = false, hasCornerRadius = false, backgroundEnabled = true;

  public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceBuilder shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  public void loadFromAttributes(@NonNull TypedArray attributes) {
    insetLeft = attributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialButton_android_insetLeft, 0);
    insetRight = attributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialButton_android_insetRight, 0);
    insetTop = attributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialButton_android_insetTop, 0);
    insetBottom = attributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialButton_android_insetBottom, 0);

    // The corner size is applied only when the attribute is present, so otherwise the given shape
    // appearance keeps its own corners.
    if (attributes.hasValue(com.google.android.material.R.styleable.MaterialButton_cornerRadius)) {
      cornerRadius = attributes.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialButton_cornerRadius, -1);
      setShapeAppearance(shapeAppearance.withCornerSize(cornerRadius));
      hasCornerRadius = true;
    }

    strokeWidth = attributes.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialButton_strokeWidth, 0);
    // A missing mode is read as -1 and passed with SRC_IN as the default.
    backgroundTintMode = ViewUtils.parseTintMode(
        attributes.getInt(com.google.android.material.R.styleable.MaterialButton_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);
    backgroundTintList = MaterialResources.getColorStateList(
        button.getContext(), attributes, com.google.android.material.R.styleable.MaterialButton_backgroundTint);
    strokeColor = MaterialResources.getColorStateList(
        button.getContext(), attributes, com.google.android.material.R.styleable.MaterialButton_strokeColor);
    rippleColor = MaterialResources.getColorStateList(
        button.getContext(), attributes, com.google.android.material.R.styleable.MaterialButton_rippleColor);
    checkable = attributes.getBoolean(com.google.android.material.R.styleable.MaterialButton_android_checkable, false);
    elevation = attributes.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialButton_elevation, 0);
    backgroundEnabled = attributes.getBoolean(com.google.android.material.R.styleable.MaterialButton_backgroundEnabled, true);

    // Padding is captured before the background step so the insets are added to the padding the
    // button had before that step.
    int buttonPaddingStart = ViewCompat.getPaddingStart(button);
    int buttonPaddingTop = button.getPaddingTop();
    int buttonPaddingEnd = ViewCompat.getPaddingEnd(button);
    int buttonPaddingBottom = button.getPaddingBottom();

    // With an explicit background attribute the button keeps that background and only gets the
    // support tint; otherwise the layered background is built.
    if (attributes.hasValue(com.google.android.material.R.styleable.MaterialButton_android_background)) {
      applySupportBackgroundTint();
    } else {
      updateBackground();
    }

    // Left inset goes to start padding and right inset to end padding; for example top padding 4
    // with insetTop 6 becomes 10.
    ViewCompat.setPaddingRelative(
        button,
        buttonPaddingStart + insetLeft,
        buttonPaddingTop + insetTop,
        buttonPaddingEnd + insetRight,
        buttonPaddingBottom + insetBottom);
  }

  /**
   * Does nothing when no layered background exists yet.
   */
  public void setBackgroundColor(int color) {
    if (getMaterialShapeDrawable() != null) {
      getMaterialShapeDrawable().setTint(color);
    }
  }

  public void applySupportBackgroundTint() {
    tintApplied = true;
    button.setSupportBackgroundTintList(backgroundTintList);
    button.setSupportBackgroundTintMode(backgroundTintMode);
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  public boolean isCheckable() {
    return checkable;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    updateTintColors();
  }

  /**
   * The first call always applies, even for radius 0, because hasCornerRadius starts false; later
   * calls with the same radius are skipped.
   */
  public void setCornerRadius(int radius) {
    if (!hasCornerRadius || cornerRadius != radius) {
      cornerRadius = radius;
      hasCornerRadius = true;
      setShapeAppearance(shapeAppearance.withCornerSize(radius));
    }
  }

  public void setInsetBottom(@Dimension int b) {
    // Changes only the bottom inset by passing the current top inset through.
    updateInsets(insetTop, b);
  }

  public void setInsetTop(@Dimension int t) {
    // Changes only the top inset by passing the current bottom inset through.
    updateInsets(t, insetBottom);
  }

  public void setRippleColor(@Nullable ColorStateList rippleColor) {
    // Compares by reference, so passing the same ColorStateList instance does nothing.
    if (this.rippleColor != rippleColor) {
      this.rippleColor = rippleColor;
      if (isApi21 && button.getBackground() instanceof RippleDrawable) {
        ((RippleDrawable) button.getBackground()).setColor(RippleColors.sanitize(rippleColor));
      } else if (!isApi21 && button.getBackground() instanceof CompatRippleDrawable) {
        ((CompatRippleDrawable) button.getBackground()).setTintList(RippleColors.sanitize(rippleColor));
      }
    }
  }

  public void setStrokeColor(@Nullable ColorStateList strokeColor) {
    if (this.strokeColor != strokeColor) {
      this.strokeColor = strokeColor;
      // The stroke is updated on the existing layers without rebuilding the background.
      updateTintColors();
    }
  }

  public void setStrokeWidth(int width) {
    if (this.strokeWidth != width) {
      this.strokeWidth = width;
      updateTintColors();
    }
  }

  public void setShapeAppearance(@NonNull ShapeAppearanceBuilder shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    updateShapeAppearance(shapeAppearance);
  }

  public void setBackgroundTintList(@Nullable ColorStateList backgroundTintList) {
    if (this.backgroundTintList != backgroundTintList) {
      this.backgroundTintList = backgroundTintList;
      // The tint list goes to the outer shape layer that holds the background tint and stroke.
      if (getMaterialShapeDrawable() != null) {
        DrawableCompat.setTintList(getMaterialShapeDrawable(), this.backgroundTintList);
      }
    }
  }

  public ColorStateList getBackgroundTintList() {
    return backgroundTintList;
  }

  public void setBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
    if (backgroundTintMode != tintMode) {
      backgroundTintMode = tintMode;
      // A null mode is stored but not pushed, so the drawable keeps its previous mode.
      if (getMaterialShapeDrawable() != null && backgroundTintMode != null) {
        DrawableCompat.setTintMode(getMaterialShapeDrawable(), backgroundTintMode);
      }
    }
  }

  public void setBackgroundEnabled(boolean backgroundEnabled) {
    // Only stored and reported by isBackgroundEnabled.
    this.backgroundEnabled = backgroundEnabled;
  }

  /**
   * Applies new top and bottom insets and shifts the button's padding by the change.
   */
  public final void updateInsets(@Dimension int top, @Dimension int bottom) {
    // Padding is captured before updateBackground so it can be shifted by the inset change; for
    // example top padding 20, old insetTop 6 and new top 10 give 24.
    int buttonPaddingStart = ViewCompat.getPaddingStart(button);
    int buttonPaddingTop = button.getPaddingTop();
    int buttonPaddingEnd = ViewCompat.getPaddingEnd(button);
    int buttonPaddingBottom = button.getPaddingBottom();

    int oldInsetTop = insetTop;
    int oldInsetBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;
    // The background is rebuilt only when the support tint is not in use, so the new insets reach
    // the InsetDrawable.
    if (!tintApplied) {
      updateBackground();
    }

    ViewCompat.setPaddingRelative(
        button,
        buttonPaddingStart,
        buttonPaddingTop + top - oldInsetTop,
        buttonPaddingEnd,
        buttonPaddingBottom + bottom - oldInsetBottom);
  }

  public final void updateBackground() {
    button.setInternalBackground(createBackground());

    // The fresh outer shape gets the stored elevation and the button's current drawable state so
    // it draws for that state.
    MaterialShapeDrawable background = getMaterialShapeDrawable();
    if (background != null) {
      background.setElevation(elevation);
      background.setState(button.getDrawableState());
    }
  }

  public final void updateShapeAppearance(@NonNull ShapeAppearanceBuilder shapeAppearance) {
    if (useLegacyBackground && !tintApplied) {
      int buttonPaddingStart = ViewCompat.getPaddingStart(button);
      int buttonPaddingTop = button.getPaddingTop();
      int buttonPaddingEnd = ViewCompat.getPaddingEnd(button);
      int buttonPaddingBottom = button.getPaddingBottom();
      updateBackground();
      ViewCompat.setPaddingRelative(
          button, buttonPaddingStart, buttonPaddingTop, buttonPaddingEnd, buttonPaddingBottom);
    } else {
      // Each of the outer, inner and mask layers is reshaped only when present.
      if (getMaterialShapeDrawable() != null) {
        getMaterialShapeDrawable().setShapeAppearanceModel(shapeAppearance);
      }
      if (getInnerMaterialShapeDrawable() != null) {
        getInnerMaterialShapeDrawable().setShapeAppearanceModel(shapeAppearance);
      }
      if (getStrokeDrawable() != null) {
        getStrokeDrawable().setShapeAppearanceModel(shapeAppearance);
      }
    }
  }

  /**
   * Update the bounds of the ripple mask.
   *
   * @param height Full height of the outer rectangle for the ripple mask
   * @param width Full width of the outer rectangle for the ripple mask
   */
  public void updateMaskBounds(int height, int width) {
    if (backgroundLayer != null) {
      // For example width 200, height 48 and insets 0, 6, 0, 6 give mask bounds from (0, 6) to
      // (200, 42).
      backgroundLayer.setBounds(
          insetLeft, insetTop, width - insetRight, height - insetBottom);
    }
  }

  public final void updateTintColors() {
    MaterialShapeDrawable background = getMaterialShapeDrawable();
    MaterialShapeDrawable inner = getInnerMaterialShapeDrawable();

    if (background != null) {
      background.setStroke(strokeWidth, strokeColor);

      // The inner shape's stroke shows the surface color only while checked and is transparent
      // otherwise; it is touched only when the outer shape exists.
      if (inner != null) {
        int boundsColor = checked ? MaterialColors.getColor(button, com.google.android.material.R.attr.colorSurface)
                : Color.TRANSPARENT;
        inner.setStroke(strokeWidth, boundsColor);
      }
    }
  }

  @NonNull
  public final InsetDrawable wrapInset(Drawable drawable) {
    return new InsetDrawable(drawable, insetLeft, insetTop, insetRight, insetBottom);
  }

  public final Drawable createBackground() {
    // The outer shape carries the background tint, tint mode and colored stroke.
    MaterialShapeDrawable maskContent = new MaterialShapeDrawable(shapeAppearance);
    maskContent.initializeElevationOverlay(button.getContext());
    DrawableCompat.setTintList(maskContent, backgroundTintList);
    if (backgroundTintMode != null) {
      DrawableCompat.setTintMode(maskContent, backgroundTintMode);
    }
    maskContent.setStroke(strokeWidth, strokeColor);

    // A transparent-filled shape whose stroke is visible only while checked, drawn beneath the
    // outer shape.
    MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearance);
    shapeDrawable.setTint(Color.TRANSPARENT);
    int boundsColor = checked ? MaterialColors.getColor(button, com.google.android.material.R.attr.colorSurface)
            : Color.TRANSPARENT;
    shapeDrawable.setStroke(strokeWidth, boundsColor);

    if (isApi21) {
      MaterialShapeDrawable shapeContent = new MaterialShapeDrawable(shapeAppearance);
      backgroundLayer = shapeContent;
      // Tinted with -1, which as an ARGB int is opaque white, so the mask covers the whole shape.
      DrawableCompat.setTint(shapeContent, -1);

      ColorStateList rippleColor = RippleColors.sanitize(this.rippleColor);

      // The ripple's content layer is the inset LayerDrawable {shapeDrawable at 0, maskContent at
      // 1} and its mask layer is backgroundLayer; getLayerShape depends on this order.
      return layerDrawable =
              new RippleDrawable(
                      rippleColor, wrapInset(new LayerDrawable(new Drawable[] {shapeDrawable, maskContent})), backgroundLayer);
    } else {
      CompatRippleDrawable shapeContent = new CompatRippleDrawable(shapeAppearance);
      backgroundLayer = shapeContent;
      DrawableCompat.setTintList(shapeContent, RippleColors.sanitize(rippleColor));
      return wrapInset(layerDrawable =
              new LayerDrawable(new Drawable[] {shapeDrawable, maskContent, backgroundLayer}));
    }
  }

  /** Gets a MaterialShapeDrawable that corresponds to the background drawing of the button. */
  @Nullable
  public final MaterialShapeDrawable getLayerShape(boolean forInnerShape) {
    // On the API 21 branch this unwraps layer 0 of the ripple as the InsetDrawable and reads its
    // inner LayerDrawable: index 1 gives the outer tinted shape, index 0 the inner checked-stroke
    // shape.
    return layerDrawable != null && layerDrawable.getNumberOfLayers() > 0
            ? ((MaterialShapeDrawable)
            ((isApi21 ? (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable() : layerDrawable))
                    .getDrawable(!forInnerShape ? 1 : 0))
            : null;
  }

  /** Gets a MaterialShapeDrawable that corresponds to the background inner shape drawing. */
  @Nullable
  public final MaterialShapeDrawable getInnerMaterialShapeDrawable() {
    return getLayerShape(true);
  }

  /** Gets a MaterialShapeDrawable from the background drawable. */
  @Nullable
  public MaterialShapeDrawable getMaterialShapeDrawable() {
    return getLayerShape(false);
  }

  @Nullable
  public ShapeAppearanceHolder getStrokeDrawable() {
    // The ripple built here has two layers, content and mask, so index 1, the mask shape, is
    // returned; only a drawable with more than two layers would give index 2.
    return layerDrawable != null && layerDrawable.getNumberOfLayers() > 1
            ? (ShapeAppearanceHolder)
            (layerDrawable.getNumberOfLayers() > 2
                    ? layerDrawable.getDrawable(2)
                    : layerDrawable.getDrawable(1))
            : null;
  }

  @NonNull
  public ShapeAppearanceBuilder getShapeAppearance() {
    return shapeAppearance;
  }

  public int getInsetTop() {
    return insetTop;
  }

  public int getInsetBottom() {
    return insetBottom;
  }

  public int getCornerRadius() {
    return cornerRadius;
  }

  @Nullable
  public ColorStateList getRippleColor() {
    return rippleColor;
  }

  @Nullable
  public ColorStateList getStrokeColor() {
    return strokeColor;
  }

  public int getStrokeWidth() {
    return strokeWidth;
  }

  public PorterDuff.Mode getBackgroundTintMode() {
    return backgroundTintMode;
  }

  public boolean isBackgroundTintApplied() {
    return tintApplied;
  }

  public boolean isBackgroundEnabled() {
    return backgroundEnabled;
  }
}
