package unnamed;

import android.content.Context;

public final class MediaCodecFactory {

  // Reads the static field so that the factory type is initialized with this class.
  static {
    androidx.media3.exoplayer.mediacodec.e.b factory = androidx.media3.exoplayer.mediacodec.e.b.a_6;
  }

  public static androidx.media3.exoplayer.mediacodec.e.b create(Context context) {
    // Returns a new object on every call. No instance is cached here.
    return new androidx.media3.exoplayer.mediacodec.c(context);
  }

}
