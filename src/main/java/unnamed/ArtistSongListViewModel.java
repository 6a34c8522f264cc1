package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArtistSongListViewModel extends BaseUseCase {
    public boolean shuffle;
    @Gm2
    public final LoginRepository loginRepository;
    @Nullable4
    public String songId;
    @Gm2
    public final StreamArtistSongRepository streamArtistSongRepository;
    @Gm2
    public final Provider3<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

    @Hc1
    public ArtistSongListViewModel(@Gm2 StreamArtistSongRepository streamArtistSongRepository,
                                   @Gm2 LoginRepository loginRepository,
                                   @Gm2 Provider3<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
        Eg1.p(streamArtistSongRepository, "streamArtistSongRepository");
        Eg1.p(loginRepository, "loginRepository");
        Eg1.p(updateLikeStreamSongUseCaseProvider, "updateLikeStreamSongUseCaseProvider");
        this.streamArtistSongRepository = streamArtistSongRepository;
        this.loginRepository = loginRepository;
        this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
    }

    @Nullable4
    public final String getSongId() {
        return this.songId;
    }

    public final boolean isShuffle() {
        return this.shuffle;
    }

    public final void setSongId(@Nullable4 String str) {
        this.songId = str;
    }

    public final void setShuffle(boolean z) {
        this.shuffle = z;
    }

    @Override
    public void execute() {
        String str = this.songId;
        if (str != null) {
            ArrayList arrayList = new ArrayList();
            if (this.loginRepository.isLoggedIn()) {
                arrayList.add(new PlaylistDetailParams(str, false, PlayMode.SHUFFLE, PlaylistDetailParams.Kind.Default));
            }
            List songs = CollectionUtils.toList(this.streamArtistSongRepository.getArtistSongs(this.loginRepository.getUserId(), str));
            UpdateLikeStreamSongUseCase updateLikeStreamSongUseCase = this.updateLikeStreamSongUseCaseProvider.get();
            updateLikeStreamSongUseCase.setForceRemote(this.shuffle);
            updateLikeStreamSongUseCase.setLocalSongs(songs);
            updateLikeStreamSongUseCase.execute();
            arrayList.addAll(songs);
            notifySuccess(arrayList);
        }
    }
}
