package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Registers components with Glide.
 */
@Deprecated
public interface GlideComponentRegistrar {
  /**
   * Registers components in Glide.
   *
   * @param context the context.
   * @param glide the Glide instance.
   * @param registry the registry to register components with.
   */
  void registerComponents(@NonNull3 Context context, @NonNull3 Glide glide,
      @NonNull3 Registry registry);
}
