/*
 * Declares an abstract callback that receives a non-null key and an optional Bundle.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BundleCallback4 {
   public abstract void onCallback(@NonNull String key, @Nullable Bundle bundle);
}
