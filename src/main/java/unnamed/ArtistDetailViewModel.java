package unnamed;

import java.util.ArrayList;

public final class ArtistDetailViewModel extends BaseUseCase {

    @Gm2
    public final MediaRepository mediaRepository;

    public String artistId;

    @Hc1
    public ArtistDetailViewModel(@Gm2 MediaRepository mediaRepository) {
        super();
        Eg1.p(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
    }

    @Gm2
    public final String getArtistId() {
        String str = this.artistId;
        if (str != null) {
            return str;
        }
        // Eg1.S is invoked when artistId was never set; the null return is reached only if that
        // call returns.
        Eg1.S("artistId");
        return null;
    }

    public final void setArtistId(@Gm2 String str) {
        Eg1.p(str, "<set-?>");
        this.artistId = str;
    }

    @Override
    public void execute() {
        // The id must parse as a long, or NumberFormatException is thrown.
        Artist2 artist = this.mediaRepository.findArtist(Long.parseLong(getArtistId()));
        // An unknown artist ends the call without notifying success.
        if (artist == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MenuItem2(11, artist));
        arrayList.add(new MenuItem2(21, artist));
        notifySuccess(arrayList);
    }
}
