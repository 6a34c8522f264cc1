// Stand-in for the Google VR SDK video widget (com.google.vr:sdk-videowidget, not served): builds
// the ExoPlayer r1 renderers that play one video; the widget's builders in the tree implement it.
package com.google.vr.sdk.widgets.video.exoplayer;

import com.google.android.exoplayer.TrackRenderer;

public interface RendererBuilder {

    void buildRenderers(Listener listener);

    interface Listener {
        /** audioRenderer may be null when there is no source to take the sound from. */
        void onRenderersReady(TrackRenderer audioRenderer, TrackRenderer[] videoRenderers);

        void onRenderersError(String message);
    }
}
