/*
 * Repository contract for seed song info, adding a nullable setter and getter next to the generic
 * repository operations.
 */
package com.lanretix.android.UtaPass.data.repository.seedsong;

import com.lanretix.android.UtaPass.data.model.SeedSongInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import org.jetbrains.annotations.Nullable;

public interface SeedSongRepository extends NewRepository<SeedSongInfo> {
    void setSeedSongInfo(@Nullable SeedSongInfo seedSongInfo);
    @Nullable
    SeedSongInfo getSeedSongInfo();
}
