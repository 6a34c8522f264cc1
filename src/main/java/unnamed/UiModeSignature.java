/*
 * Cache key that combines a base key from ContextKeys with the night-mode bits of the UI mode. The
 * same base key therefore gives different digests in light and dark mode, and the two keys compare
 * unequal.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import androidx.annotation.NonNull;

/**
 * A {@link Key2} that wraps an existing {@link Key2} and additionally includes
 * the night mode bits of the UI mode.
 */
public final class UiModeSignature implements Key2 {

    public final int uiMode;
    public final Key2 wrappedKey;

    public UiModeSignature(int uiMode, Key2 wrappedKey) {
        this.uiMode = uiMode;
        this.wrappedKey = wrappedKey;
    }

    @NonNull
    public static Key2 createForContext(@NonNull Context context) {
        Key2 baseKey = ContextKeys.obtain(context);
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits and drops the UI mode type, so
        // only a night-mode change alters the key.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, baseKey);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        wrappedKey.updateDigest(messageDigest);
        // The wrapped key is digested first, then uiMode as four big-endian bytes. This order must
        // stay fixed, or every digest produced before changes.
        byte[] data = ByteBuffer.allocate(4).putInt(uiMode).array();
        messageDigest.update(data);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature that = (UiModeSignature) o;
            // Equality needs both the same night bits and an equal wrapped key, which are the same
            // two fields that hashCode combines.
            return uiMode == that.uiMode && wrappedKey.equals(that.wrappedKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(wrappedKey, uiMode);
    }
}
