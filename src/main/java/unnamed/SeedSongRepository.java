package unnamed;

public interface SeedSongRepository extends Repository<SeedSong> {
    @jp2
    SeedSong getCurrent();
    void setCurrent(@jp2 SeedSong seedSong);
}
