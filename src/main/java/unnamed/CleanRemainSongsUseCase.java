package unnamed;

/**
 * Removes leftover downloading songs. All the work is done by the repository.
 */
public final class CleanRemainSongsUseCase extends BaseUseCase {

    @Gm2
    public final DownloadingSongRepository downloadingSongRepository;

    @Hc1
    public CleanRemainSongsUseCase(@Gm2 DownloadingSongRepository downloadingSongRepository) {
        Eg1.p(downloadingSongRepository, "downloadingSongRepository");

        this.downloadingSongRepository = downloadingSongRepository;
    }

    @Gm2
    public final DownloadingSongRepository getDownloadingSongRepository() {
        return this.downloadingSongRepository;
    }

    @Override
    public void execute() {
        // Delegates in full and keeps no state between runs.
        this.downloadingSongRepository.cleanRemainSongs();
    }
}
