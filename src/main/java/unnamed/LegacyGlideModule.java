/*
 * Deprecated callback contract that receives a context and a builder object to adjust options on.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

@Deprecated
public interface LegacyGlideModule {
  void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.b builder);
}
