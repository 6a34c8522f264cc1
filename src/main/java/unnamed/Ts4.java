/*
 * Empty interface restricted to the library group; it declares no members.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Ts4 {
}
