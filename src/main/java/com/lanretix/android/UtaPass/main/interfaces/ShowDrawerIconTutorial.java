/*
 * Contract for showing a drawer icon tutorial; show reports back through an
 * UpdateLoginTutorialShown listener.
 */
package com.lanretix.android.UtaPass.main.interfaces;

public interface ShowDrawerIconTutorial {
    void show(UpdateLoginTutorialShown listener);
    boolean isShow();
}
