/*
 * Holds a latitude and longitude, a ColorSample for them, and a per-level cache of colors. of and
 * fromIndex take both coordinates from an existing sample, while fromCoordinates searches for a
 * matching sample through solveFor. getCachedValue computes a color with ColorSample.solve once
 * per level and reuses it afterwards; solveAt recomputes on every call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class GeoPosition {
   public double latitude;
   public double longitude;
   public ColorSample solution;
   /**
    * Keyed by the int level, filled lazily by getCachedValue and never cleared, so its entries
    * match only the latitude and longitude they were computed with.
    */
   public Map<Integer, Integer> cache;

   public GeoPosition(double latitude, double longitude, ColorSample solution) {
      this.cache = new HashMap<>();
      this.latitude = latitude;
      this.longitude = longitude;
      this.solution = solution;
   }

   public static GeoPosition of(ColorSample sample) {
      double latitude = sample.getLatitude();
      double longitude = sample.getLongitude();
      return new GeoPosition(latitude, longitude, sample);
   }

   public static GeoPosition fromCoordinates(double latitude, double longitude) {
      return new GeoPosition(latitude, longitude, solveFor(latitude, longitude));
   }

   public static GeoPosition fromIndex(int index) {
      return of(ColorSample.ofIndex(index));
   }

   public double getLongitude() {
      return this.longitude;
   }

   public ColorSample solveAt(double level) {
      return ColorSample.solve(this.latitude, this.longitude, level);
   }

   public double getLatitude() {
      return this.latitude;
   }

   public ColorSample getSolution() {
      return this.solution;
   }

   public int getCachedValue(int level) {
      Integer cached = this.cache.get(level);
      if (cached == null) {
         // The int level widens to double for solve; the color is stored before being returned, so
         // a second call for the same level skips solve.
         cached = ColorSample.solve(this.latitude, this.longitude, level).toColor();
         this.cache.put(level, cached);
      }

      return cached;
   }

   // Tries levels around 50 and keeps the sample whose longitude is closest to the requested one.
   public static ColorSample solveFor(double latitude, double longitude) {
      ColorSample best = ColorSample.solve(latitude, longitude, 50.0D);
      double bestDistance = Math.abs(best.getLongitude() - longitude);

      double delta;
      // Levels are tried in the order 51, 49, 52, 48 and so on, up to 99 and 1. The loop stops
      // early once the best longitude rounds to the requested one. For example, with a request of
      // 10.2, a level-50 result of 12.7 (rounds to 13) continues the loop; a level-51 result of
      // 10.4 becomes best, and the loop ends after level 49 is checked.
      for(delta = 1.0D; delta < 50.0D && Math.round(longitude) != Math.round(best.getLongitude()); ++delta) {
         ColorSample candidate = ColorSample.solve(latitude, longitude, delta + 50.0D);
         double distance = Math.abs(candidate.getLongitude() - longitude);
         if (distance < bestDistance) {
            bestDistance = distance;
            best = candidate;
         }

         candidate = ColorSample.solve(latitude, longitude, 50.0D - delta);
         distance = Math.abs(candidate.getLongitude() - longitude);
         // Strict less-than keeps the earlier candidate on a tie, so a higher level wins over an
         // equally close lower one.
         if (distance < bestDistance) {
            bestDistance = distance;
            best = candidate;
         }
      }

      return best;
   }
}
