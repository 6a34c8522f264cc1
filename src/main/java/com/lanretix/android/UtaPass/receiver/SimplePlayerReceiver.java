package com.lanretix.android.UtaPass.receiver;

import androidx.media.session.MediaButtonReceiver;

/**
 * 軽量プレイヤー用のレシーバクラス
 */
public class SimplePlayerReceiver extends MediaButtonReceiver {
}
