/*
 * Resolves a named color role to a tone, a ColorSample and an ARGB int for a given BaseSeries
 * scheme. getArgb calls getHct, which caches per scheme and asks colorSpec for the color at the
 * tone getTone computes. getTone works in one of two ways. With a tone delta pair it resolves two
 * roles together. Otherwise it starts from toneFunction and, if a background is set, moves the
 * tone until it reaches the contrast ratio the contrast curve gives for the scheme's contrast
 * level. Background roles are resolved recursively through their own getTone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * A color role whose tone is resolved against a scheme, optional backgrounds and a
 * contrast curve, or together with a second role through a tone delta pair.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DynamicColor {

  /**
   * Per-scheme results keyed by BaseSeries, holding at most five entries.
   */
  public final HashMap<BaseSeries, ColorSample> cache = new HashMap<BaseSeries, ColorSample>();

  /**
   * Has no background, contrast curve or delta pair, so getTone returns toneFunction's value
   * unchanged.
   */
  @NonNull
  public static DynamicColor create(@NonNull String name,
      @NonNull Function<BaseSeries, GeoPosition> colorSpec,
      @NonNull Function<BaseSeries, Double> toneFunction) {
    return new DynamicColor(name, colorSpec, toneFunction, false, null, null, null, null);
  }

  /**
   * The flag becomes toneStretch, but without a background getTone never reaches the stretch step,
   * so it has no effect here.
   */
  @NonNull
  public static DynamicColor createWithStretch(@NonNull String name,
      @NonNull Function<BaseSeries, GeoPosition> colorSpec,
      @NonNull Function<BaseSeries, Double> toneFunction,
      boolean tonePrefersLightForeground) {
    return new DynamicColor(name, colorSpec, toneFunction, tonePrefersLightForeground, null, null,
        null,
        null);
  }

  public final boolean toneStretch;
  public final Function<BaseSeries, Double> toneFunction;
  public final Function<BaseSeries, DynamicColor> background;
  public final Function<BaseSeries, DynamicColor> secondBackground;
  /**
   * Must be set whenever a background is given or the role appears in a delta pair, because
   * getTone calls interpolateEnvelope on it without a null check.
   */
  public final Envelope contrastCurve;
  public final Function<BaseSeries, PlaybackRange> toneDeltaPair;
  /**
   * Only the nine-argument constructor sets this, and null keeps getHct's ARGB as is.
   */
  public final Function<BaseSeries, Double> backgroundOpacity;
  public final String name;
  public final Function<BaseSeries, GeoPosition> colorSpec;

  @NonNull
  public static DynamicColor fromArgb(@NonNull String name, int argb) {
    // The color and palette both come from argb, so the returned role gives the same tone for
    // every scheme.
    final ColorSample color = ColorSample.fromInt(argb);
    final GeoPosition palette = GeoPosition.fromIndex(argb);
    return
        DynamicColor.create( name, ignored -> palette, scheme -> color.getTone());
  }

  /**
   * Rounds first, so 49.4 counts as dark and 49.5 does not.
   */
  public static boolean isDarkTone(double t) {
    return Math.round(t) <= 49L;
  }

  /**
   * True for every tone that rounds below 60, so dark tones count too.
   */
  public static boolean isLightTone(double t) {
    return Math.round(t) < 60L;
  }

  public static double clampLightTone(double tone) {
    // Only tones rounding to 50 through 59 move. For example, 55 and 59.4 become 49, while 59.5
    // rounds to 60 and is returned unchanged.
    if (isLightTone(tone) && !isDarkTone(tone)) {
      return 49.0;
    }
    return tone;
  }

  /**
   * Picks the lighter or the darker tone that reaches the given contrast ratio against
   * the given tone.
   */
  public static double findNearestTone(double tone, double ratio) {
    double lighter = SimilarityMath.solveUpperBoundClamped(tone, ratio);
    double darker = SimilarityMath.solveLowerBoundClamped(tone, ratio);
    double l = SimilarityMath.contrastRatio(lighter, tone);
    double d = SimilarityMath.contrastRatio(darker, tone);
    // For tones rounding below 60, the lighter candidate wins if it meets the ratio or gives at
    // least as much contrast as the darker one. It also wins if both fall short and differ by less
    // than 0.1. Otherwise the darker candidate is used.
    if (isLightTone(tone)) {
      boolean ruv = Math.abs(l - d) < 0.1 && l < ratio && d < ratio;
      if (l >= ratio || l >= d || ruv) {
        return lighter;
      } else {
        return darker;
      }
    } else {
      // For tones rounding to 60 or more, the darker candidate wins if it meets the ratio or gives
      // at least as much contrast as the lighter one.
      if (d >= ratio || d >= l) {
        return darker;
      } else {
        return lighter;
      }
    }
  }

  public int getArgb(@NonNull BaseSeries BaseSeries) {
    int argb = this.getHct(BaseSeries).toArgb();
    if (backgroundOpacity == null) {
      return argb;
    }
    double backgroundAlpha = backgroundOpacity
        .apply(BaseSeries);
    // The opacity is scaled to 0..255, rounded and clamped, then replaces the top byte. For
    // example, 0.5 gives round(127.5) = 128, so the alpha is 0x80, and 1.2 gives 306, which is
    // clamped to 255.
    int alpha = MathUtils.clampInt(0, 255,
        (int) Math.round((backgroundAlpha * 255)));
    return (alpha << 24) | (argb & 0x00ffffff);
  }

  @NonNull
  public ColorSample getHct(@NonNull BaseSeries scheme) {
    // A cache hit skips getTone entirely.
    ColorSample temp = cache.get(scheme);
    if (temp != null) {
      return temp;
    }
    double tone = this.getTone(scheme);
    ColorSample hct = colorSpec.apply(scheme).solveAt(tone);
    // Keep only a few schemes cached.
    if (cache.size() > 4) {
      // When five entries are cached, the next miss empties the map before storing, leaving one
      // entry.
      cache.clear();
    }
    cache.put(scheme, hct);
    return hct;
  }

  public double getTone(@NonNull BaseSeries scheme) {
    // A negative contrast level makes both paths below replace their tone with findNearestTone
    // even when the starting tone already meets the ratio.
    boolean decreasingContrast = scheme.contrastLevel < 0.0;
    if (toneDeltaPair != null) {
      PlaybackRange truth = toneDeltaPair.apply(scheme);
      DynamicColor roleA = truth.getRoleA();
      DynamicColor roleB = truth.getRoleB();
      double delta = truth.getDelta();
      LightingDirection polarity = truth
          .getPolarity();
      boolean stayTogether = truth.getStayTogether();
      // The delta-pair path needs this role's background to be set.
      double bgTone = this.background.apply(scheme).getTone(scheme);
      // roleA is the nearer role when the polarity is NEARER, LIGHTER in a light scheme, or DARKER
      // in a dark scheme. In every other case roleB is the nearer role.
      boolean aIsNearer = (polarity ==
          LightingDirection.NEARER || (polarity ==
          LightingDirection.LIGHTER && !scheme.isDark) || (polarity ==
          LightingDirection.DARKER && scheme.isDark));
      DynamicColor nearer = aIsNearer ? roleA : roleB;
      DynamicColor farther = aIsNearer ? roleB : roleA;
      // Roles are matched by name, so a role whose name equals the nearer role's name gets nTone.
      boolean amNearer = name.equals(nearer.name);
      // In dark schemes the farther role moves lighter (+1), and in light schemes it moves darker
      // (-1).
      double expansionDir = scheme.isDark ? (+1) : (-1);
      double nContrast = nearer.contrastCurve.interpolateEnvelope(scheme.contrastLevel);
      double fContrast = farther.contrastCurve.interpolateEnvelope(scheme.contrastLevel);
      double nInitialTone = nearer.toneFunction.apply(scheme);
      double nTone =
          SimilarityMath.contrastRatio(bgTone, nInitialTone) >= nContrast ? nInitialTone :
              findNearestTone(bgTone, nContrast);
      double fInitialTone = farther.toneFunction.apply(scheme);
      double fTone =
          SimilarityMath.contrastRatio(bgTone, fInitialTone) >= fContrast ? fInitialTone :
              findNearestTone(
              bgTone, fContrast);
      if (decreasingContrast) {
        nTone = findNearestTone(bgTone, nContrast);
        fTone = findNearestTone(bgTone, fContrast);
      }
      // This enforces the gap of delta. In a light scheme with nTone 40, fTone 35 and delta 10,
      // the gap is 5, so fTone becomes 30. In a dark scheme with nTone 95 and delta 10, fTone is
      // clamped to 100, which leaves a gap of 5, so nTone is pulled back to 90.
      if (((fTone - nTone) * expansionDir) < delta) {
        fTone = MathUtils.clampDouble(0, 100, nTone + delta * expansionDir);
        if (((fTone - nTone) * expansionDir) < delta) {
          nTone = MathUtils.clampDouble(0, 100, fTone - delta * expansionDir);
        }
      }
      // A nearer tone in [50, 60) is moved to 49 in light schemes or 60 in dark ones, and the
      // farther tone is pushed at least delta beyond it. If only the farther tone is in that band,
      // stayTogether moves both tones; otherwise only the farther tone snaps to 49 or 60.
      if (50.0 <= nTone && nTone < 60.0) {
        if (!(expansionDir > 0)) {
          nTone = 49L;
          fTone = Math.min(fTone, 49L + delta * expansionDir);
        } else {
          nTone = 60.0;
          fTone = Math.max(fTone, 60L + delta * expansionDir);
        }
      } else if (50.0 <= fTone && fTone < 60.0) {
        if (stayTogether) {
          if (!(expansionDir > 0)) {
            nTone = 49L;
            fTone = Math.min(fTone, 49L + delta * expansionDir);
          } else {
            nTone = 60.0;
            fTone = Math.max(fTone, 60L + delta * expansionDir);
          }
        } else {
          if (expansionDir > 0) {
            fTone = 60.0;
          } else {
            fTone = 49L;
          }
        }
      }
      return amNearer == true ? nTone : fTone;
    }
    double answer = toneFunction
        .apply(scheme);
    if (background != null) {
      double bgTone = this.background
          .apply(scheme)
          .getTone(scheme);
      double desiredRatio =
          contrastCurve.interpolateEnvelope(scheme.contrastLevel);
      // The toneFunction value is kept when it already meets the ratio against the background.
      if (SimilarityMath.contrastRatio(bgTone, answer) >= desiredRatio) {
      } else {
        answer = findNearestTone(bgTone, desiredRatio);
      }
      if (decreasingContrast) {
        answer = findNearestTone(bgTone, desiredRatio);
      }
      // A stretched tone in [50, 60) becomes 49 if 49 still reaches the ratio against the
      // background, and 60 otherwise.
      if (toneStretch && 50.0 <= answer && answer < 60.0) {
        answer = SimilarityMath.contrastRatio(49L, bgTone) >= desiredRatio ? 49L : 60.0;
      }
      // The answer must meet the ratio against both backgrounds. If it does not, a lighter tone is
      // solved against the higher background and a darker tone against the lower one, with -1.0
      // meaning no solution. If either background rounds below 60, the light option is returned,
      // or 100 when there is none. Otherwise the only solution is returned, or the dark option, or
      // 0.
      if (secondBackground != null) {
        double bgTone1 = this.background.apply(scheme).getTone(scheme);
        double bgTone2 = secondBackground.apply(scheme).getTone(scheme);
        double upper = Math.max(bgTone1, bgTone2);
        double lower = Math.min(bgTone1, bgTone2);
        if (SimilarityMath.contrastRatio(upper, answer) >= desiredRatio
            && SimilarityMath.contrastRatio(lower, answer) >= desiredRatio) {
          return answer;
        }
        double lightOption = SimilarityMath.solveUpperBound(upper, desiredRatio);
        double darkOption = SimilarityMath.solveLowerBound(lower, desiredRatio);
        ArrayList<Double> prefers = new ArrayList<Double>();
        if (lightOption != -1.0) {
          prefers.add(lightOption);
        }
        if (darkOption != -1.0) {
          prefers.add(darkOption);
        }
        boolean isTone = isLightTone(bgTone1) || isLightTone(bgTone2);
        if (isTone) {
          return ((lightOption == -1.0) ? 100.0 : lightOption);
        }
        if (prefers.size() == 1) {
          return prefers.get(0);
        }
        return ((darkOption == -1.0) ? 0.0 : darkOption);
      }
    }
    return answer;
  }

  public DynamicColor(@NonNull String name,
      @NonNull Function<BaseSeries, GeoPosition> colorSpec,
      @NonNull Function<BaseSeries, Double> toneFunction,
      boolean toneStretch,
      @Nullable Function<BaseSeries, DynamicColor> background,
      @Nullable Function<BaseSeries, DynamicColor> secondBackground,
      @Nullable Envelope contrastCurve,
      @Nullable Function<BaseSeries, PlaybackRange> toneDeltaPair) {
    this.name = name;
    this.colorSpec = colorSpec;
    this.toneFunction = toneFunction;
    this.toneStretch = toneStretch;
    this.background = background;
    this.secondBackground = secondBackground;
    this.contrastCurve = contrastCurve;
    this.toneDeltaPair = toneDeltaPair;
    // With no opacity function, getArgb returns getHct's ARGB unchanged.
    this.backgroundOpacity = null;
  }

  public DynamicColor(@NonNull String name,
      @NonNull Function<BaseSeries, GeoPosition> colorSpec,
      @NonNull Function<BaseSeries, Double> toneFunction,
      boolean toneStretch,
      @Nullable Function<BaseSeries, DynamicColor> background,
      @Nullable Function<BaseSeries, DynamicColor> secondBackground,
      @Nullable Envelope contrastCurve,
      @Nullable Function<BaseSeries, PlaybackRange> toneDeltaPair,
      @Nullable Function<BaseSeries, Double> backgroundOpacity) {
    this.name = name;
    this.colorSpec = colorSpec;
    this.toneFunction = toneFunction;
    this.toneStretch = toneStretch;
    this.background = background;
    this.secondBackground = secondBackground;
    this.contrastCurve = contrastCurve;
    this.toneDeltaPair = toneDeltaPair;
    this.backgroundOpacity = backgroundOpacity;
  }

}
