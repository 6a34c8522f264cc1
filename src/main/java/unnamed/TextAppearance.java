/*
 * Reads a text appearance style resource once, in the constructor, and later turns it into a
 * Typeface and TextPaint settings. The typeface is resolved lazily. resolveTypeface builds one
 * from the family name or the generic family code. loadFont tries the font resource synchronously,
 * and loadFontAsync falls back to an asynchronous request. fontResolved is set once a result or
 * failure is known. applyFont chooses the synchronous or asynchronous path through
 * isFontAvailable, and applyTypefaceToPaint and updateDrawState copy the typeface, style
 * emulation, size, spacing, color and shadow onto the paint. The typeface and fontResolved fields
 * are shared, mutable state across all these calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * {@link TextAppearance} contains all attributes associated with the text appearance
 * of a given text element. This includes font style and font attributes, as well
 * text color and size.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextAppearance {
  public static final String LOG_TAG = "TextAppearance";

  public static final int FONT_FAMILY_SANS = 1;
  public static final int FONT_FAMILY_SERIF = 2;
  public static final int FONT_FAMILY_MONOSPACE = 3;

  /**
   * Size and text color can still be changed through setters after construction; the other style
   * values are final.
   */
  public float textSize;
  @Nullable public ColorStateList textColor;
  /**
   * Becomes true when loadFont finishes, when loadFontAsync settles synchronously, or when the
   * async request reports back. Once it is true, loadFont returns the stored typeface without
   * loading again.
   */
  public boolean fontResolved = false;
  /**
   * Null until resolveTypeface, loadFont or the async callback assigns it.
   */
  public Typeface typeface;

  @Nullable public final ColorStateList textColorHint;
  @Nullable public final ColorStateList textColorLink;
  public final int textStyle;
  public final int fontFamily;
  /**
   * 0 when the chosen font attribute holds no resource; loadFontAsync then treats the fallback as
   * final.
   */
  public final @IdRes int fontId;
  @Nullable public final String fontFamilyName;
  public final boolean allCaps;


  @Nullable public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;

  public final float letterSpacing;
  /**
   * Separates an unset attribute from an explicit 0, so applyTypefaceToPaint leaves the paint's
   * spacing untouched when the style does not define it.
   */
  public final boolean hasLetterSpacing;

  public TextAppearance(@NonNull Context context, @StyleRes int id) {
    TypedArray a = context.obtainStyledAttributes(id, LibraryR.styleable.TextAppearance);
    // getDimension returns pixels already converted for the display; a style without a text size
    // gives 0.
    setTextSize(a.getDimension(LibraryR.styleable.TextAppearance_textSize, 0));
    setTextColor(TypedArrayHelper.getColorStateList(context, a, LibraryR.styleable.TextAppearance_textColor));
    this.textColorHint = TypedArrayHelper.getColorStateList(context, a, LibraryR.styleable.TextAppearance_textColorHint);
    this.textColorLink = TypedArrayHelper.getColorStateList(context, a, LibraryR.styleable.TextAppearance_textColorLink);

    this.textStyle = a.getInt(LibraryR.styleable.TextAppearance_textStyle, Typeface.NORMAL);
    this.fontFamily = a.getInt(LibraryR.styleable.TextAppearance_typeface, FONT_FAMILY_SANS);
    // One index serves both fontId and fontFamilyName, so the resource ID and the string come from
    // the same attribute.
    final int fontFamilyId = TypedArrayHelper.getIndexWithValue(a,
        LibraryR.styleable.TextAppearance_fontFamily, LibraryR.styleable.TextAppearance_fontFamilyFallback);
    // A plain family-name string yields 0 here but a non-null fontFamilyName, which
    // resolveTypeface can use instead.
    this.fontId = a.getResourceId(fontFamilyId, 0);
    this.fontFamilyName = a.getString(fontFamilyId);
    this.allCaps = a.getBoolean(LibraryR.styleable.TextAppearance_textAllCaps, false);

    this.shadowColor = TypedArrayHelper.getColorStateList(context, a, LibraryR.styleable.TextAppearance_shadowColor);
    this.shadowDx = a.getFloat(LibraryR.styleable.TextAppearance_shadowDx, 0);
    this.shadowDy = a.getFloat(LibraryR.styleable.TextAppearance_shadowDy, 0);
    this.shadowRadius = a.getFloat(LibraryR.styleable.TextAppearance_shadowRadius, 0);

    // The array must be recycled before a is reassigned; a TypedArray must not be read after
    // recycle.
    a.recycle();

    // Letter spacing comes from a separate styleable, so a second array is obtained for the same
    // style.
    a = context.obtainStyledAttributes(id, LibraryR.styleable.LetterSpacingAppearance);
    hasLetterSpacing = a.hasValue(LibraryR.styleable.LetterSpacingAppearance_letterSpacing);
    letterSpacing = a.getFloat(LibraryR.styleable.LetterSpacingAppearance_letterSpacing, 0);
    a.recycle();
  }

  public final void resolveTypeface() {
    // Keeps a typeface that was set earlier, for example by loadFont, and only builds one when the
    // field is still empty.
    if (typeface == null) {
      if (fontFamilyName != null) {
        typeface = Typeface.create(fontFamilyName, textStyle);
      }
    }
    // Fallback by family code: 1 gives SANS_SERIF, 2 gives SERIF, 3 gives MONOSPACE, and any other
    // value gives DEFAULT.
    if (typeface == null) {
      switch (fontFamily) {
        case FONT_FAMILY_SANS:
          typeface = Typeface.SANS_SERIF;
          break;
        case FONT_FAMILY_SERIF:
          typeface = Typeface.SERIF;
          break;
        case FONT_FAMILY_MONOSPACE:
          typeface = Typeface.MONOSPACE;
          break;
        default:
          typeface = Typeface.DEFAULT;
          break;
      }
      // Applies textStyle to the generic family; for example, fontFamily 2 with textStyle BOLD
      // becomes Typeface.create(SERIF, BOLD).
      typeface = Typeface.create(typeface, textStyle);
    }
  }

  public Typeface getTypeface() {
    // Resolves on first use, then returns the stored value on later calls.
    resolveTypeface();
    return typeface;
  }

  @CheckResult
  @NonNull
  public Typeface loadFont(@NonNull Context context) {
    // Returns the stored result for any later context; a failed load is not retried.
    if (fontResolved) {
      return typeface;
    }
    // Context.isRestricted contexts skip the resource lookup and rely only on resolveTypeface.
    if (!context.isRestricted()) {
      try {
        // The two exception types caught first are expected when the ID is not a font resource.
        // Any other exception is logged. In every case, resolveTypeface below still provides a
        // fallback.
        typeface = FontsCompat.getFont(context, fontId);
        if (typeface != null) {
          typeface = Typeface.create(typeface, textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException e) {
        // Expected if it is not a font resource.
      } catch (Exception e) {
        Log.d(LOG_TAG, "Error loading font " + fontFamilyName, e);
      }
    }
    // typeface may still be null here, after a caught exception or a null result, so
    // resolveTypeface fills it. fontResolved is set even on failure, which stops later attempts.
    resolveTypeface();
    fontResolved = true;
    return typeface;
  }

  public void loadFontAsync(
      @NonNull final Context context, @NonNull final FontResultCallback callback) {
    if (isFontAvailable(context)) {
      // A usable font is taken synchronously. Otherwise resolveTypeface supplies an interim
      // fallback without marking the font resolved.
      loadFont(context);
    } else {
      resolveTypeface();
    }
    // With no font resource there is nothing to wait for, so the current typeface becomes final.
    if (fontId == 0) {
      fontResolved = true;
    }
    if (fontResolved) {
      // The second argument is true on this synchronous path, even after loadFont found the real
      // font. It is false only from the async success callback below.
      callback.onFontLoaded(typeface, true);
      return;
    }

    try {
      FontsCompat.getFontAsync(
          context,
          fontId,
          new FontsCompat.FontCallback() {
            @Override
            public void onRequestFailed(int reason) {
              fontResolved = true;
              callback.onRequestFailed(reason);
            }

            @Override
            public void onFontLoaded(@NonNull Typeface typeface) {
              // Assigned through TextAppearance.this because the parameter shadows the field;
              // textStyle is applied as it is in loadFont.
              TextAppearance.this.typeface = Typeface.create(typeface, textStyle);
              fontResolved = true;
              callback.onFontLoaded(TextAppearance.this.typeface, false);
            }
          },
          null);
    } catch (Resources.NotFoundException e) {
      // If the request cannot even start, the font is still marked resolved, so later calls return
      // at once through the synchronous path.
      fontResolved = true;
      callback.onRequestFailed(1);
    } catch (Exception e) {
      Log.d(LOG_TAG, "Error loading font " + fontFamilyName, e);
      fontResolved = true;
      callback.onRequestFailed(-3);
    }
  }

  /**
   * Applies the current typeface to the given {@link TextPaint}, then loads the font
   * asynchronously, applies it as well and reports it to the callback.
   */
  public void getFont(
      @NonNull final Context context,
      @NonNull final TextPaint paint,
      @NonNull final FontResultCallback callback) {
    // If loadFontAsync settles synchronously, the callback runs inside this call, and the paint
    // receives a typeface twice.
    applyTypefaceToPaint(context, paint, getTypeface());
    loadFontAsync(
        context,
        new FontResultCallback() {
          @Override
          public void onFontLoaded(@NonNull Typeface font, boolean isFallback) {
            applyTypefaceToPaint(context, paint, font);
            callback.onFontLoaded(font, isFallback);
          }

          @Override
          public void onRequestFailed(int reason) {
            callback.onRequestFailed(reason);
          }
        });
  }

  @Nullable
  public ColorStateList getTextColor() {
    return textColor;
  }

  public float getTextSize() {
    return textSize;
  }

  public void setTextColor(@Nullable ColorStateList textColor) {
    this.textColor = textColor;
  }

  public void setTextSize(float textSize) {
    this.textSize = textSize;
  }

  public final boolean isFontAvailable(Context context) {
    // Returns true whenever FontCompatSupport.isSupported reports support. Otherwise it is true
    // only when fontId is non-zero and a cached font exists for it.
    if (FontCompatSupport.isSupported()) {
      return true;
    }
    int resolvedFontId = fontId;
    // 0 means that no font resource was set.
    Typeface font = null;
    if (resolvedFontId != 0) {
      font = FontsCompat.getCachedFont(context, resolvedFontId);
    }
    return font != null;
  }

  /* Modify the TextPaint to reflect the style that this TextAppearance represents. */
  public void updateDrawState(
      @NonNull Context context,
      @NonNull final TextPaint drawState,
      @NonNull FontResultCallback callback) {
    // applyFont may finish later through the callback, while color and shadow below are applied at
    // once.
    applyFont(context, drawState, callback);
    if (textColor != null) {
      // Picks the color for the paint's current drawableState, or the list's default when no state
      // matches.
      int color = textColor.getColorForState(drawState.drawableState, textColor.getDefaultColor());
      drawState.setColor(color);
    } else {
      // With no text color set, the paint is drawn in black.
      drawState.setColor(Color.BLACK);
    }
    float r = shadowRadius;
    float dx = shadowDx;
    float dy = shadowDy;
    int color;
    if (shadowColor != null) {
      int[] drawableState = drawState.drawableState;
      color = shadowColor.getColorForState(drawableState, shadowColor.getDefaultColor());
    } else {
      // Color 0 is fully transparent, so without a shadowColor the shadow layer cannot be seen,
      // whatever the radius and offsets.
      color = 0;
    }
    drawState.setShadowLayer(r, dx, dy, color);
  }

  public void applyFont(
      @NonNull Context context,
      @NonNull final TextPaint textPaint,
      @NonNull FontResultCallback callback) {
    // The paint is set synchronously when the font is available; otherwise getFont applies a
    // fallback now and hands the final typeface to the callback.
    if (isFontAvailable(context)) {
      applyTypefaceToPaint(context, textPaint, loadFont(context));
    } else {
      getFont(context, textPaint, callback);
    }
  }

  public void applyTypefaceToPaint(
      @NonNull Context context, @NonNull TextPaint textPaint, @NonNull Typeface typeface) {
    // A non-null result from TypefaceOverrides replaces the typeface before it is applied.
    Typeface newTypeface = TypefaceOverrides.resolve(context, typeface);
    if (newTypeface != null) {
      typeface = newTypeface;
    }
    textPaint.setTypeface(typeface);
    // Style bits that textStyle asks for but the typeface lacks are emulated. For example,
    // BOLD_ITALIC (3) on a BOLD (1) typeface gives 3 & ~1 = 2, so fake bold stays off and the text
    // is skewed by -0.25 for italic.
    int oldStyle = textStyle & ~typeface.getStyle();
    textPaint.setFakeBoldText((oldStyle & Typeface.BOLD) != 0);
    textPaint.setTextSkewX((oldStyle & Typeface.ITALIC) != 0 ? -0.25f : 0f);
    textPaint.setTextSize(textSize);
    // Without a letter spacing in the style, any spacing already on the paint is kept.
    if (hasLetterSpacing) {
      textPaint.setLetterSpacing(letterSpacing);
    }
  }
}
