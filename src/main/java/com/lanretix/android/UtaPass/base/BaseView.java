/*
 * Declares the single initUI hook that MVP views implement.
 */
package com.lanretix.android.UtaPass.base;

public interface BaseView {
    void initUI();
}
