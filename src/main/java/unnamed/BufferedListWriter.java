/*
 * Use case that hands a caller-set list of candidate tracks to the injected playlist data source
 * in a single writeAll call when it is executed.
 */
package unnamed;

import java.util.List;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;

public class BufferedListWriter extends BaseUseCase {
   public PlaylistDataSource writer;
   public List<CandidateTrackInfo> pendingItems;

   @Inject
   public BufferedListWriter(PlaylistDataSource playlistDataSource) {
      this.writer = playlistDataSource;
   }

   @Override
   public void execute() {
      // Call setPendingItems first; otherwise pendingItems is still null when it reaches writeAll.
      this.writer.writeAll(this.pendingItems);
   }

   public void setPendingItems(List<CandidateTrackInfo> pendingItems) {
      this.pendingItems = pendingItems;
   }
}
