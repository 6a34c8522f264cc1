/*
 * Decides whether a key event is consumed here: only D-pad direction and center keys are, and
 * never while an EditText has focus.
 */
package com.lanretix.android.lismo.emd.util;

import android.view.KeyEvent;
import android.view.Window;
import android.widget.EditText;

/**
 * キーコード制御を行う
 */
public class RestrictKeyCodeUtil {

    /**
     * 指定されたキーコードを制御する
     *
     * @param window Window
     * @param event KeyEvent
     * @return true：イベントを処理した false：イベントの処理をレイアウトに移譲する
     */
    public static boolean restrictKeyCode(Window window, KeyEvent event) {

        if ((window == null) || (window.getCurrentFocus() == null)) {
            // Without a window or a focused view, the key code alone decides.
            return restrictKeyCode(event);
        }
        // When a view has focus, D-pad keys are consumed only if it is not an EditText, so an
        // EditText still receives them.
        return !(window.getCurrentFocus() instanceof EditText) && restrictKeyCode(event);

    }

    /**
     * 指定されたキーコードを制御する
     *
     * @param event KeyEvent
     * @return true：イベントを処理した false：イベントの処理をレイアウトに移譲する
     */
    private static boolean restrictKeyCode(KeyEvent event) {

        // Only the key code is checked, not the action, so both the down and up events of these
        // keys match.
        return (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT)
                || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)
                || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP)
                || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN)
                || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER);
    }

}
