package com.lanretix.android.UtaPass.view.tooltip;

/**
 * Told by the stream list when the last of its tooltips has been closed by the user.
 */
public interface TooltipListener {
    void onTooltipAllClosed();
}
