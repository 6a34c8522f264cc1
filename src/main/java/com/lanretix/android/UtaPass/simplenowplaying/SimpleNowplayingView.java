package com.lanretix.android.UtaPass.simplenowplaying;

import com.lanretix.android.UtaPass.base.BaseView;

/**
 * View in MVP, it stands for display logic
 */
public interface SimpleNowplayingView extends BaseView
{
}
