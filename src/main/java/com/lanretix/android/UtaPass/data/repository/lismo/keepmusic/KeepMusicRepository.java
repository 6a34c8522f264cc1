/*
 * Contract for fetching Product items, optionally including inactive ones, counting them and
 * clearing them; getMusicList may throw APIException and is declared non-null.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.keepmusic;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.library.Product;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface KeepMusicRepository {
    @NotNull
    List<Product> getMusicList(boolean includeInactiveProduct) throws APIException;

    long getMusicCount();

    void clear();
}
