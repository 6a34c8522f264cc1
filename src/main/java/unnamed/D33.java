package unnamed;

import com.bumptech.glide.load.engine.GlideException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A listener for a particular load.
 *
 * @param <R> The type of resource this listener listens to.
 */
public interface D33<R> {

  /**
   * @param e The {@link GlideException} for this failure if available, which may be null.
   * @param model The model, which may be null.
   * @param target The target the model was being loaded into.
   */
  boolean c(
      @Nullable GlideException e,
      @Nullable Object model,
      @NonNull Target4<R> target,
      boolean isFirstResource);

  /**
   * @param resource The loaded resource.
   * @param model The model representing the resource that was loaded.
   * @param target The target the model was being loaded into.
   * @param dataSource The dataSource from which the resource was loaded.
   */
  boolean f(
      @NonNull R resource,
      @NonNull Object model,
      Target4<R> target,
      @NonNull DataSource2 dataSource,
      boolean isFirstResource);
}
