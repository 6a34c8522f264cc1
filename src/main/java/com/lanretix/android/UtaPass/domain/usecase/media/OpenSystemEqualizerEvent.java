package com.lanretix.android.UtaPass.domain.usecase.media;

import android.app.Activity;

public class OpenSystemEqualizerEvent {
    public OpenSystemEqualizerEvent(Activity resultReceivingActivity) {
        this.resultReceivingActivity = resultReceivingActivity;
    }

    public Activity resultReceivingActivity;
}
