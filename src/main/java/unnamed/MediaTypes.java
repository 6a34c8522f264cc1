/*
 * String constants that name the audio and video media kinds.
 */
package unnamed;

public class MediaTypes {
    public static final String AUDIO_TYPE = "audio";
    public static final String VIDEO_TYPE = "video";
}
