package unnamed;

import android.content.Context;

@Deprecated
public interface LegacyGlideModule {
  /**
   * A deprecated hook that receives a context and a builder.
   */
  void applyOptions(@NonNull3 Context context, @NonNull3 com.bumptech.glide.b builder);
}
