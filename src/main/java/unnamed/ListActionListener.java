package unnamed;

import androidx.annotation.NonNull;

public interface ListActionListener {
  void onItemMoved(@NonNull PodcastEpisodeInfo listener, int index);
  void onItemRemoved(@NonNull PodcastEpisodeInfo listener, int color);
  /**
   * The action takes a Boolean argument and yields KotlinUnit.
   */
  void setPinned(@NonNull PodcastEpisodeInfo listener, @NonNull ActionFunction<? super Boolean, KotlinUnit> unit);
  void setMuted(@NonNull PodcastEpisodeInfo listener, @NonNull ActionFunction<? super Boolean, KotlinUnit> unit);
}
