package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import androidx.annotation.NonNull;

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
  void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry);
}
