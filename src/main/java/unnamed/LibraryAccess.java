/*
 * Limited to its library group, hands out the default coroutine dispatcher from
 * DispatcherProvider.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LibraryAccess {
  @NonNull
  public static final CoroutineDispatcher getDefaultProvider() {
    return DispatcherProvider.getDefault();
  }
}
