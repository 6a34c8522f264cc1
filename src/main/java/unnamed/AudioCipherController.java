package unnamed;

import android.content.Context;
import android.media.AudioManager;

import javax.crypto.Cipher;

public abstract class AudioCipherController extends AudioPlayer {
  public AudioCipherController(@NonNull Context context,
      @NonNull AudioManager audioManager, @NonNull DeviceInfo deviceManager) {
    Eg1.p(context, "context");
    Eg1.p(audioManager, "audioManager");
    Eg1.p(deviceManager, "deviceManager");
    super(context, audioManager, deviceManager);
  }

  /**
   * A null cipher is allowed; each subclass decides how to play without one.
   */
  public abstract void setCipher(@Nullable4 Cipher cipher);
}
