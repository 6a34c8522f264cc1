/*
 * Declares a contract that supplies update information as a Kotlin coroutine Flow, which must not
 * be null.
 */
package com.lanretix.android.UtaPass.domain.usecase.update;

import com.lanretix.android.UtaPass.data.model.UpdateInfo;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface UpdateUseCaseKt {

  @NotNull
  Flow<UpdateInfo> getUpdateInfo();
}
