/*
 * Adds no state or behaviour: it passes id, workSpec and tags unchanged to to4 and is restricted
 * to the library group.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class uo4 extends to4 {
  public uo4(@NonNull UUID id, @NonNull yo4 workSpec, @NonNull Set<String> tags) {
    super(id, workSpec, tags);
  }
}
