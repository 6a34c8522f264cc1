/*
 * Holds TAG, the simple class name of ReDownloadMyUtaInteractor.
 */
package com.lanretix.android.UtaPass.interactor;

public final class ReDownloadMyUtaInteractorKt {
  static final String TAG = ReDownloadMyUtaInteractor.class.getSimpleName();
}
