/*
 * Records a view together with a map of named values and a list of transitions. equals() matches
 * two records when they refer to the same view object and hold equal maps. hashCode() combines the
 * view's hash with the map's hash. toString() prints a header with the hex hashCode, then the view
 * and each map entry.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;

public class TransitionValues2 {
   @SuppressLint({"UnknownNullness"})
   public View view;
   public final Map<String, Object> values = new HashMap<>();
   public final ArrayList<Transition> transitionListeners = new ArrayList<>();

   public TransitionValues2(@NonNull View view) {
      this.view = view;
   }

   @Deprecated
   public TransitionValues2() {
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof TransitionValues2) {
         TransitionValues2 that = (TransitionValues2)other;
         // Views are compared by reference, not through View.equals.
         if (this.view == that.view && this.values.equals(that.values)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      return this.view.hashCode() * 31 + this.values.hashCode();
   }

   @NonNull
   @Override
   public String toString() {
      String header = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
      String text = header + "    view = " + this.view + "\n";
      text = text + "    values:";

      for (String key : this.values.keySet()) {
         text = text + "    " + key + ": " + this.values.get(key) + "\n";
      }

      return text;
   }
}
