package com.lanretix.android.UtaPass.base;

/**
 * The activity implements this interface will use dark status bar
 */
public interface DarkStatusBar {
}
