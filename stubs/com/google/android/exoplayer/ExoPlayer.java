// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: the player, seen only through the track-selection calls the app
// makes on the widget's player.
package com.google.android.exoplayer;

public interface ExoPlayer {

    int getTrackCount(int rendererIndex);

    int getSelectedTrack(int rendererIndex);

    void setSelectedTrack(int rendererIndex, int trackIndex);
}
