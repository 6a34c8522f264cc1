/*
 * TAG is SubscribePresenter's simple class name, and UI appends "_UI", giving
 * "SubscribePresenter_UI".
 */
package com.lanretix.android.UtaPass.subscribe;

import org.jetbrains.annotations.NotNull;

public final class SubscribePresenterKt {
   static final String TAG = SubscribePresenter.class.getSimpleName();
   @NotNull
   static final String UI = TAG + "_UI";
}
