/*
 * Holds a string formed from the view model's simple class name plus the suffix "_UI".
 */
package com.lanretix.android.UtaPass.share;

import org.jetbrains.annotations.NotNull;

public final class SocialShareViewModelKt {
    private static final String TAG = SocialShareViewModel.class.getSimpleName();
    @NotNull
    static final String UI = SocialShareViewModelKt.TAG + "_UI";
}
