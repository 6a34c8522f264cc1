/*
 * Loads an artist's albums for the current user and publishes them as one list: a title item, at
 * most pageSize albums and a footer showing whether more exist. setArtistId must be called first;
 * while the id is null, onExecute returns without reporting success or error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;
import com.lanretix.android.UtaPass.data.model.ViewAllInfo;

public final class ArtistAlbumViewModel extends BaseUseCase {
    private final int pageSize;

    private final SongRepository artistAlbumRepository;
    private final LoginRepository loginRepository;

    private String artistId;

    public final int getPageSize() {
        return this.pageSize;
    }

    @Inject
    public ArtistAlbumViewModel(SongRepository streamArtistAlbumRepository, LoginRepository loginRepository) {
        super();
        this.pageSize = 5;
        this.artistAlbumRepository = streamArtistAlbumRepository;
        this.loginRepository = loginRepository;
    }


    @Override
    public void onExecute() {
        String artistId = this.artistId;
        if (artistId != null) {
            try {
                ArrayList<Object> addList = new ArrayList<>();
                List<StreamArtistAlbumInfo> albumList = this.artistAlbumRepository.getSongs(this.loginRepository.getUserId(), artistId);
                // An empty album list skips the title and the footer, so success is reported with
                // an empty list.
                if (!albumList.isEmpty()) {

                    addList.add(new TitleItemInfo(35, false, false));
                    // For example, with 7 albums and pageSize 5, the list holds the title, the
                    // first 5 albums and a footer with isShowViewAll true. With exactly 5 albums,
                    // all of them are added and the flag is false.
                    addList.addAll(albumList.size() > this.pageSize ? albumList.subList(0, this.pageSize) : albumList);

                    ViewAllInfo footer = new ViewAllInfo();
                    footer.type = 104;
                    footer.isShowViewAll = albumList.size() > this.pageSize;
                    addList.add(footer);
                }
                this.notifySuccess(addList, this.loginRepository.getLoginState(), this.loginRepository.getMemberStatus(), this.loginRepository.getSubscriptionStatus());
            } catch (Exception exception) {
                this.notifyError(exception);
            }
        }
    }

    public final String getArtistId() {
        return this.artistId;
    }


    public final void setArtistId(String artistId) {
        this.artistId = artistId;
    }
}
