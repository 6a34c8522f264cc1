/*
 * Holds the parameters of an encrypted sample and mirrors them into one MediaCodec.CryptoInfo.
 * configure writes each value to this object and to cryptoInfo. On API 24 and above it also sets
 * the block pattern through PatternHolder. addClearBytes adjusts the first clear-byte count
 * afterwards.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    @Nullable
    public final PatternHolder patternHolder;

    public int numSubSamples;
    @Nullable
    public int[] numBytesOfEncryptedData;
    @Nullable
    public int[] numBytesOfClearData;

    @Nullable
    public byte[] key;
    @Nullable
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;

    public CryptoInfoHolder() {
        cryptoInfo = new MediaCodec.CryptoInfo();
        // MediaCodec.CryptoInfo.Pattern exists only from API 24, so below that no holder is made.
        // configure checks the same level before calling checkNotNull, so that call does not fail.
        patternHolder = Build.VERSION.SDK_INT >= 24 ? new PatternHolder(cryptoInfo) : null;
    }

    public MediaCodec.CryptoInfo getCryptoInfo() {
        return cryptoInfo;
    }

    /**
     * Adds to the clear-byte count of the first subsample. For example, after configure with clear
     * counts {10, 20}, addClearBytes(5) leaves {15, 20}. This change shows through cryptoInfo and
     * in the caller's array, because all three refer to the same array.
     */
    public void addClearBytes(int clearBytes) {
        // Zero returns early, so no array is allocated just to add nothing.
        if (clearBytes == 0)
            return;
        if (numBytesOfClearData == null) {
            // When no clear counts exist yet, a one-element array starting at 0 is created. It is
            // also handed to cryptoInfo so the codec sees the same array.
            numBytesOfClearData = new int[1];
            cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        }
        numBytesOfClearData[0] += clearBytes;
    }

    public void configure(
            int numSubSamples,
            int[] numBytesOfClearData,
            int[] numBytesOfEncryptedData,
            byte[] key,
            byte[] iv,
            int mode,
            int encryptedBlocks,
            int clearBlocks
    ) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.numBytesOfClearData = numBytesOfClearData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;

        // The arrays are assigned by reference, not copied, so cryptoInfo and this object share
        // them with the caller.
        cryptoInfo.numSubSamples = numSubSamples;
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        cryptoInfo.key = key;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = mode;
        if (Build.VERSION.SDK_INT >= 24) {
            Assertions2.checkNotNull(patternHolder).setPattern(encryptedBlocks, clearBlocks);
        }
    }

    @RequiresSdk(24)
    public static final class PatternHolder {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final  MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // The pattern starts at (0, 0) until setPattern is called.
            this.pattern = PatternCompat.newPattern(0, 0);
        }

        public final void setPattern(int blocksToEncrypt, int blocksToSkip) {
            pattern.set(blocksToEncrypt, blocksToSkip);
            cryptoInfo.setPattern(pattern);
        }

    }
}
