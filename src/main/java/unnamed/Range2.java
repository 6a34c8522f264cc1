package unnamed;

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;

import org.jetbrains.annotations.NotNull;

/**
 * Start and end are both SeparatePlayMode values. The interface sets no order or relation between them.
 */
public interface Range2 {
  @NotNull
  SeparatePlayMode getStart();

  void setStart(@NotNull SeparatePlayMode start);

  void setEnd(@NotNull SeparatePlayMode end);

  @NotNull
  SeparatePlayMode getEnd();
}
