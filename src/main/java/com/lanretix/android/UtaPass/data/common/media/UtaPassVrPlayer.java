/*
 * Plays a track's video file in a VR video view and reports playback, buffer and player status
 * through the base player's update methods. A caller first hands in a view with setVrVideoView.
 * setPlayTrackWithAutoPlay then runs init on that view, loads the file, seeks, and either pauses
 * or plays. The result of the load arrives later through the private event listener, which also
 * forwards each event to an optional outside listener. Releasing a view saves its position, so an
 * orientation change or an IllegalStateException load error can reload the same track from that
 * point.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer.ExoPlayer;
import com.google.vr.sdk.widgets.common.VrWidgetView;
import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.google.vrtoolkit.cardboard.ScreenOnFlagHelper;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.reflection.FieldReflection;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

import java.io.IOException;
import java.lang.reflect.Field;

public class UtaPassVrPlayer extends UtaPassPlayer
{
    private static final String TAG = UtaPassVrPlayer.class.getSimpleName();

    private static final int TYPE_VIDEO = 1;

    /**
     * Null before setVrVideoView and after release; init and setPlayTrackWithAutoPlay use it
     * without a null check, so a view must be set before a track is loaded.
     */
    private VrVideoView vrVideoView;

    /**
     * Optional outside listener; the internal listener forwards load, click, display-mode and
     * completion events to it only when it is not null.
     */
    private VrVideoEventListener videoCallback;

    /**
     * Set true by play and false by pause and stop; release leaves it unchanged, so after an
     * orientation change it still tells whether playback should restart.
     */
    private boolean isPlaying = false;

    private TrackInfo trackInfo;

    /**
     * Position a reload restarts from: set by seekTo and by release (from the view's position, or
     * -1 when there is no view), and reset to 0 by init.
     */
    private int lastSeekPosition = 0;

    private VrVideoView.Options videoOptions;

    private int displayMode;

    public UtaPassVrPlayer( Context context, AudioManager audioManager, DeviceManager deviceManager )
    {
        super( context, audioManager, deviceManager );
    }

    /**
     * The old view is released first, which saves its position into lastSeekPosition; the new view
     * gets its display mode and event listener only when init runs.
     */
    public void setVrVideoView( VrVideoView vrVideoView, int displayMode )
    {
        KKDebug.i( TAG + " setVrVideoView" );
        releaseVrVideoView();
        this.displayMode = displayMode;
        this.vrVideoView = vrVideoView;
    }

    public void setVrVideoEventListener( VrVideoEventListener videoCallback )
    {
        this.videoCallback = videoCallback;
    }

    /**
     * Position is saved before shutdown because getCurrentPosition returns -1 once the view is
     * null, and setScreenOn reads its helper from vrVideoView, so it runs while the view still
     * exists.
     */
    private void releaseVrVideoView()
    {
        if ( vrVideoView != null )
        {
            KKDebug.i( TAG + " releaseVrVideoView" );
            lastSeekPosition = getCurrentPosition();
            vrVideoView.pauseRendering();
            setScreenOn( false );
            vrVideoView.fullScreenDialog.dismiss();

            vrVideoView.shutdown();
            vrVideoView = null;
        }
    }

    @Override
    public void init()
    {
        super.init();
        // Resetting here does not lose a reload's position, because setPlayTrackWithAutoPlay
        // receives it as an argument before calling init.
        lastSeekPosition = 0;

        videoOptions = new VrVideoView.Options();
        videoOptions.inputFormat = 2;
        videoOptions.inputType = 1;

        vrVideoView.setDisplayMode( displayMode );
        // Registering the internal listener on each new view is what routes load, completion and
        // error events into the status updates.
        vrVideoView.setEventListener( vrVideoEventListener );
    }

    @Override
    public void setVolume( float leftVolume )
    {
    }

    @Override
    public void stop()
    {
        releaseVrVideoView();

        isPlaying = false;
        // Clearing the track stops a later onOrientationChanged from reloading the stopped track.
        trackInfo = null;
        updatePlaybackStatus( MediaManager.PlaybackStatus.STOPPED );
        updatePlayerStatusIdle();
    }

    @Override
    public void close()
    {
        releaseVrVideoView();
    }

    @Override
    public int getAudioSessionId()
    {
        return 0;
    }

    @Override
    public int getCurrentPosition()
    {
        return vrVideoView == null ? -1 : (int) vrVideoView.getCurrentPosition();
    }

    @Override
    public int getDuration()
    {
        return vrVideoView == null ? -1 : (int) vrVideoView.getDuration();
    }

    @Override
    public boolean isPlayingPrefetch()
    {
        return false;
    }

    public boolean isPlaying()
    {
        return this.isPlaying;
    }

    @Override
    public void play()
    {
        if ( vrVideoView != null )
        {
            // pause only stops rendering, so play restarts rendering before asking the view to
            // play.
            vrVideoView.resumeRendering();
            vrVideoView.playVideo();
            isPlaying = true;
            setScreenOn( true );
            updatePlaybackStatus( MediaManager.PlaybackStatus.PLAYING );
        }
    }

    @Override
    public void pause()
    {
        if ( vrVideoView != null )
        {
            vrVideoView.pauseRendering();
            isPlaying = false;
            setScreenOn( false );
            updatePlaybackStatus( MediaManager.PlaybackStatus.PAUSED );
        }
    }

    @Override
    public void resume()
    {
        if ( isPlaying )
            pause();
        else
            play();
    }

    @Override
    public void seekTo( long time )
    {
        if ( vrVideoView != null )
        {
            vrVideoView.seekTo( time );
            // Recorded so that a reload after an orientation change or an IllegalStateException
            // load error restarts here; the long is narrowed to int.
            lastSeekPosition = (int) time;
        }
    }

    @Override
    public void setPlayTrackWithAutoPlay( long seekTime, TrackInfo track, boolean isAuto )
    {
        KKDebug.i(TAG + " isAuto: " + isAuto);

        // Stored before init because the listener callbacks and error reports read trackInfo.
        trackInfo = track;
        init();
        updatePlayerStatusStart( track );
        // PLAYING and the buffer states are reported before the load starts; the outcome arrives
        // later through onLoadSuccess or onLoadError.
        updatePlaybackStatus( MediaManager.PlaybackStatus.PLAYING );
        updateBufferStatus( MediaManager.BufferStatus.LOADING );
        updateBufferStatus( MediaManager.BufferStatus.BUFFERING );

        try
        {
            vrVideoView.loadVideo( Uri.parse( track.property.filePath.absoluteFilePath ), videoOptions );
        }
        catch ( IOException exception )
        {
            // A failed load is reported as an error, and the seek and pause below are skipped.
            KKDebug.e( TAG + " loadVideo exception: " + Log.getStackTraceString( exception ) );
            updateBufferStatus( MediaManager.BufferStatus.IDLE );
            updatePlayerStatusError( MediaManager.PlayBackErrorType.SYSTEM_PLAYER_ERROR, trackInfo, getCurrentPosition() );
            updatePlaybackStatus( MediaManager.PlaybackStatus.STOPPED );
            return;
        }

        // After a load call that throws nothing, the player is seeked and left paused unless
        // isAuto asks for play. Example: onOrientationChanged passes lastSeekPosition and true, so
        // the video resumes playing from where the old view was released.
        vrVideoView.seekTo( seekTime );
        pause();

        if ( isAuto )
        {
            play();
        }
    }

    private final VrVideoEventListener vrVideoEventListener = new VrVideoEventListener()
    {
        @Override
        public void onLoadSuccess()
        {
            KKDebug.i( TAG + " onLoadSuccess" );

            if ( videoCallback != null )
            {
                videoCallback.onLoadSuccess();
            }

            updateBufferStatus( MediaManager.BufferStatus.LOADED );
            // Start is reported a second time, now that the load has succeeded.
            updatePlayerStatusStart( trackInfo );
        }

        @Override
        public void onLoadError( String error )
        {
            KKDebug.i( TAG + " onLoadError: " + error );

            // An error string equal to the IllegalStateException class name is retried: another
            // video track is selected and the same track is reloaded from lastSeekPosition with
            // autoplay, without telling the outside listener. Any other error, null included, is
            // forwarded and reported as a system player error.
            if ( error != null && error.equals( IllegalStateException.class.getName() ) )
            {
                modifyVideoQualityIndex();
                setPlayTrackWithAutoPlay( lastSeekPosition, trackInfo, true );
            }
            else
            {
                if ( videoCallback != null )
                {
                    videoCallback.onLoadError( error );
                }

                updateBufferStatus( MediaManager.BufferStatus.IDLE );
                updatePlayerStatusError( MediaManager.PlayBackErrorType.SYSTEM_PLAYER_ERROR, trackInfo, getCurrentPosition() );
                updatePlaybackStatus( MediaManager.PlaybackStatus.STOPPED );
            }
        }

        @Override
        public void onClick()
        {
            KKDebug.i( TAG + " onClick" );

            if ( videoCallback != null )
            {
                videoCallback.onClick();
            }
        }

        @Override
        public void onDisplayModeChanged( int newDisplayMode )
        {
            KKDebug.i( TAG + " onDisplayModeChanged: " + newDisplayMode );
            if ( videoCallback != null )
            {
                videoCallback.onDisplayModeChanged( newDisplayMode );
            }
        }

        @Override
        public void onNewFrame()
        {
            float[] ypr = new float[ 2 ];
            if ( vrVideoView != null ) {
                vrVideoView.getHeadRotation( ypr );
            }
        }

        @Override
        public void onCompletion()
        {
            KKDebug.i( TAG + " onCompletion" );

            if ( videoCallback != null )
            {
                videoCallback.onCompletion();
            }

            updateBufferStatus( MediaManager.BufferStatus.IDLE );
            updatePlayerStatusComplete( trackInfo, getCurrentPosition(), true );
            updatePlaybackStatus( MediaManager.PlaybackStatus.STOPPED );
        }
    };

    /**
     * Takes the view recreated for the new orientation; setting it releases the old view and saves
     * its position. Playback restarts only if a track is still held and isPlaying is true, which
     * pause and stop clear.
     */
    public void onOrientationChanged( VrVideoView vrVideoView )
    {
        KKDebug.i( TAG + " onOrientationChanged" );
        setVrVideoView( vrVideoView, TYPE_VIDEO );
        if ( trackInfo != null && isPlaying() ) {
            setPlayTrackWithAutoPlay( lastSeekPosition, trackInfo, true );
        }
    }

    private void modifyVideoQualityIndex()
    {
        try
        {
            // Reach the ExoPlayer inside the VR view to switch to another video track
            ExoPlayer exoPlayer = FieldReflection.from( vrVideoView ).get( "videoPlayer" ).get( "player" ).get( ExoPlayer.class );
            // TYPE_VIDEO is reused as the renderer index. Example with 4 tracks: selected 0
            // becomes 2, selected 2 or 3 becomes 3, and selected 1 is left unchanged. Any failure,
            // including a missing reflected field, is printed, and the reload goes ahead with the
            // current track.
            int rendererIndex = TYPE_VIDEO;
            int trackIndex = exoPlayer.getSelectedTrack( rendererIndex );
            int trackCount = exoPlayer.getTrackCount( rendererIndex );
            if ( trackIndex == 0 )
            {
                trackIndex = trackCount - 2;
                exoPlayer.setSelectedTrack( rendererIndex, trackIndex );
            }
            else if ( trackIndex - 1 > 0 )
            {
                exoPlayer.setSelectedTrack( rendererIndex, trackCount - 1 );
            }
        }
        catch ( Exception exception )
        {
            exception.printStackTrace();
        }
    }

    private void setScreenOn( boolean isScreenOn )
    {
        try
        {
            // The helper is a private field of VrWidgetView, so it is read by reflection. A
            // missing or inaccessible field is printed, and the keep-screen-on state is left as it
            // was.
            Field field = VrWidgetView.class.getDeclaredField( "screenOnFlagHelper" );
            field.setAccessible( true );
            ScreenOnFlagHelper screenOnFlagHelper = ( ScreenOnFlagHelper ) field.get( vrVideoView );

            if ( isScreenOn )
            {
                screenOnFlagHelper.start();
                KKDebug.i( TAG + " set screen on" );
            }
            else
            {
                screenOnFlagHelper.stop();
                KKDebug.i( TAG + " set screen off" );
            }
        }
        catch ( NoSuchFieldException exception )
        {
            exception.printStackTrace();
        }
        catch ( IllegalAccessException exception )
        {
            exception.printStackTrace();
        }
    }
}
