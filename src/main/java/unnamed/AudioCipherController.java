/*
 * Abstract audio player that can be given a cipher. The constructor null-checks its context, audio
 * manager and device info and passes them unchanged to AudioPlayer.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import javax.crypto.Cipher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class AudioCipherController extends AudioPlayer {
  public AudioCipherController(@NonNull Context context,
      @NonNull AudioManager audioManager, @NonNull DeviceInfo deviceManager) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(audioManager, "audioManager");
    Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
    super(context, audioManager, deviceManager);
  }

  /**
   * Accepts null; each subclass decides what a cipher, or the lack of one, does.
   */
  public abstract void setCipher(@Nullable Cipher cipher);
}
