package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Start and end are both PlayMode values. The interface sets no order or relation between them.
 */
public interface Range2 {
  @NotNull
  PlayMode getStart();

  void setStart(@NotNull PlayMode start);

  void setEnd(@NotNull PlayMode end);

  @NotNull
  PlayMode getEnd();
}
