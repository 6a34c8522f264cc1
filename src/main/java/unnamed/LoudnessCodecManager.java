/*
 * Keeps a set of media codecs attached to a platform loudness controller and forwards the
 * controller's parameter updates to a listener. Codecs may be added before a controller exists;
 * createController then closes any previous controller and attaches every tracked codec to the new
 * one.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.media3.common.util.UnstableApi;

@RequiresApi(35)
@UnstableApi
public final class LoudnessCodecManager {
    @Nullable
    public LoudnessCodecController controller;

    public final HashSet<MediaCodec> codecs = new HashSet<>();

    public final LoudnessUpdateListener updateListener;

    public LoudnessCodecManager() {
        this(LoudnessUpdateListener.DEFAULT);
    }

    public LoudnessCodecManager(LoudnessUpdateListener listener) {
        this.updateListener = listener;
    }

    public static LoudnessUpdateListener getUpdateListener(LoudnessCodecManager manager) {
        return manager.updateListener;
    }

    /**
     * With a controller, a codec it refuses is not tracked; without one, the codec is only stored
     * until createController runs. Adding the same codec twice fails the assertion.
     */
    public void addCodec(MediaCodec codec) {
        if (controller != null && !controller.addMediaCodec(codec)) {
            return;
        }
        Assertions2.assertTrue(codecs.add(codec));
    }

    public void close() {
        codecs.clear();
        if (controller != null) {
            controller.close();
        }
    }

    public void removeCodec(MediaCodec codec) {
        // The controller is told only about codecs that were actually tracked.
        if (codecs.remove(codec) && controller != null) {
            controller.removeMediaCodec(codec);
        }
    }

    public void createController(int audioSessionId) {
        // The old controller is closed before a new one is created for the given audio session.
        if (controller != null) {
            controller.close();
            controller = null;
        }

        controller = LoudnessCodecController.create(
                audioSessionId,
                ExecutorProvider.getExecutor(),
                new LoudnessCodecController.OnLoudnessCodecUpdateListener() {
                    // Only the bundle reaches the listener; the codec argument is not passed on.
                    public Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
                        return LoudnessCodecManager.getUpdateListener(LoudnessCodecManager.this).onLoudnessCodecUpdate2(bundle);
                    }
                });
        // Drop codecs the new controller does not accept
        Iterator<MediaCodec> iterator = codecs.iterator();
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec(iterator.next())) {
                iterator.remove();
            }
        }
    }

    public interface LoudnessUpdateListener {
        LoudnessUpdateListener DEFAULT = LoudnessDefaults::onLoudnessCodecUpdate2;

        Bundle onLoudnessCodecUpdate2(Bundle bundle);
    }
}
