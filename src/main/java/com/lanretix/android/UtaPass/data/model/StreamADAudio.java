/*
 * Adds nothing to StreamAudio, but StreamAudio.equals compares getClass(), so an instance never
 * equals a plain StreamAudio.
 */
package com.lanretix.android.UtaPass.data.model;

public final class StreamADAudio extends StreamAudio
{
}
