/*
 * Models the outcome of a song download as a closed set of result types. Stateless outcomes such
 * as Canceled or Completed are shared through a static INSTANCE. Downloading carries the
 * TrackProperty in progress, and Failed carries an optional error message. Every subclass reaches
 * the no-argument base constructor through the marker overload by passing null.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public abstract class DownloadResult {
    /**
     * The marker is never read; it only gives this constructor a distinct signature, and every
     * subclass passes null for it.
     */
    public DownloadResult(DefaultConstructorMarker marker) {
        this();
    }

    public DownloadResult(){}

    public static final class Canceled extends DownloadResult {
        /**
         * The constructor stays public, so other Canceled objects can be made. Since equals is not
         * overridden, an areEqual check against INSTANCE matches only this one object; the same
         * holds for each INSTANCE below.
         */
        @NotNull
        public static final Canceled INSTANCE = new Canceled();
        public Canceled(){
            super(null);
        }
    }

    public static final class Completed extends DownloadResult {
        @NotNull

        public static final Completed INSTANCE = new Completed();

        public Completed(){
            super(null);
        }
    }

    public static final class Downloading extends DownloadResult {

        @NotNull
        public final TrackProperty trackProperty;

        @NotNull
        public final TrackProperty getTrackProperty() {
            return this.trackProperty;
        }

        public Downloading(@NotNull TrackProperty trackProperty){
            super(null);
            // Throws at once when trackProperty is null, so getTrackProperty never returns null.
            Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");

            this.trackProperty = trackProperty;
        }
    }

    public static final class Failed extends  DownloadResult {

        @Nullable
        public final String errorMessage;

        @Nullable
        public final String getErrorMessage(){
            return  errorMessage;
        }

        /**
         * A null message is accepted and kept as is.
         */
        public Failed(@Nullable String errorMessage){
            super(null);
            this.errorMessage =errorMessage;
        }
    }

    public static final class Idle extends DownloadResult {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle(){
            super(null);
        }
    }

    public static final class Paused extends DownloadResult {

        @NotNull
        public static final Paused INSTANCE = new Paused();
        public Paused(){
            super(null);
        }
    }

    public static final class Queued extends DownloadResult {
        @NotNull
        public static final Queued INSTANCE = new Queued();
        public Queued(){
            super(null);
        }
    }

    public static final class Removed extends DownloadResult {
        @NotNull
        public static final Removed INSTANCE = new Removed();
        public Removed(){
            super(null);
        }
    }

    public static final class Skipped extends DownloadResult {
        @NotNull
        public static final Skipped INSTANCE = new Skipped();
        public Skipped(){
            super(null);
        }
    }

    public static final class Stopped extends DownloadResult {

        @NotNull
        public static final Stopped INSTANCE = new Stopped();
        public Stopped() {
            super(null);
        }
    }
}
