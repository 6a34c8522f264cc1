/*
 * Repository of SeedSong values that also keeps a current seed song, which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

public interface SeedSongRepository extends Repository<SeedSong> {
    @Nullable
    SeedSong getCurrent();
    void setCurrent(@Nullable SeedSong seedSong);
}
