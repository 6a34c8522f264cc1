/*
 * Contract for storing My Uta strings against numeric ids, listing them, and clearing them.
 */
package com.lanretix.android.UtaPass.data.repository.myuta;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ReDownloadedMyUtaInfoRepository {

    void addMyUtaInfo(long id, @NotNull String myuta);

    @NotNull
    List<String> getMyUtaInfoList();

    void reset();
}
