/*
 * Single callback that receives whether the login tutorial was shown.
 */
package com.lanretix.android.UtaPass.main.interfaces;

public interface UpdateLoginTutorialShown {
    void hasLoginTutorialShown(boolean isShown);
}
