/*
 * Presenter for the delete-file behavior. It adds nothing to BasePresenterImpl and gets its
 * UseCaseExecutor through constructor injection.
 */
package com.lanretix.android.UtaPass.common.behavior.deletefile

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class DeleteExternalFilePresenter @Inject constructor(executor: UseCaseExecutor) :
  BasePresenterImpl<DeleteExternalFileContract.View>(executor),
  DeleteExternalFileContract.Presenter
