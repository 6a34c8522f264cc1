/*
 * Use case that records the current trail seed song: callers set a name and source, then
 * onExecute() stores them in the repository injected under the "Trail" name.
 */
package unnamed;

import androidx.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;
import org.jetbrains.annotations.NotNull;

public final class TrailSeedViewModel extends BaseUseCase {

  @NotNull
  public final SeedSongRepository seedSongRepository;

  @Nullable public String seedName;
  @Nullable public String seedSource;

  @Inject
  public TrailSeedViewModel(
      @Named("Trail") @NotNull SeedSongRepository
          seedSongRepository) {
    super();
    this.seedSongRepository = seedSongRepository;
  }

  @Nullable
  public final String getSeedName() {
    return this.seedName;
  }

  public final void setSeedName(@Nullable String seedName) {
    this.seedName = seedName;
  }

  @Nullable
  public final String getSeedSource() {
    return this.seedSource;
  }

  public final void setSeedSource(@Nullable String seedSource) {
    this.seedSource = seedSource;
  }

  @Override
  public void onExecute() {
    String name = this.seedName;
    String source = this.seedSource;
    // A seed is stored only when both fields are set; if either is null, the repository's current
    // seed is cleared instead.
    if (name != null && source != null) {
      this.seedSongRepository.setCurrent(new SeedSong(name, source));
    } else {
      this.seedSongRepository.setCurrent(null);
    }
  }
}
