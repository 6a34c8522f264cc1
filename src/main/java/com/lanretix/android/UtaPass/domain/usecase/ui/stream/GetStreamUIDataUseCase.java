/*
 * Declares a Flow of mixed-type stream UI item lists, plus a flag that forces modules to update.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface GetStreamUIDataUseCase {
    @NotNull
    Flow<List<Object>> getStreamUIData();

    void setForceUpdateModules(boolean onClickOwnerProfileUpdate);
}
