package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

/**
 * Contract pairing a presenter with the view it drives for a favorite-songs screen. The presenter
 * interface adds nothing beyond its base type. The view is told to show album headers, empty and
 * error states, menu items, messages, single songs, song lists and titles.
 */
public interface FavoriteSongsContract {
   public interface PresenterContract extends BaseContract.BasePresenter<FavoriteSongsContract.ViewContract> {
   }

   public interface ViewContract extends BaseContract.BaseView {
      void showAlbum(@Nullable TrackInfo track, @Nullable String token, @NonNull String albumTitle, @NonNull String albumArt, int songType);

      void showEmpty(@NonNull String header);

      void showError(@NonNull StreamAudio error);

      void showItems(@NonNull List<? extends MenuItem2> items);

      void showMessage(@Nullable String message);

      void showSong(@NonNull ContentItem song);

      void showSongList(@NonNull List<Object> list, boolean b, boolean b1, boolean b2);

      void showTitle(@NonNull String title);
   }
}
