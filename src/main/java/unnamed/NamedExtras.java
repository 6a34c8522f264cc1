/*
 * Contract for something with a non-null name and optional raw byte extras.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NamedExtras {
  @NonNull
  String getName();

  /**
   * Optional extra data.
   */
  @Nullable
  byte[] getExtras();
}
