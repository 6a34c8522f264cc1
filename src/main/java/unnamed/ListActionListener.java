/*
 * Callbacks for actions on podcast episodes in a list: moving, removing, and pinning or muting,
 * where the last two also take a function that receives a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;

public interface ListActionListener {
  void onItemMoved(@NonNull PodcastEpisodeInfo listener, int index);
  void onItemRemoved(@NonNull PodcastEpisodeInfo listener, int color);
  void setPinned(@NonNull PodcastEpisodeInfo listener, @NonNull Function1<? super Boolean, KotlinUnit> unit);
  void setMuted(@NonNull PodcastEpisodeInfo listener, @NonNull Function1<? super Boolean, KotlinUnit> unit);
}
