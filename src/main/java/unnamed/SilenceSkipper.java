/*
 * setTrimFrames stores the frame counts. j accepts only linear PCM and marks the processor active,
 * and k then turns the counts into a skip byte count and a hold-back array using b.d. queueInput
 * skips first, then emits all but the newest buffer.length bytes. d flushes the held bytes once
 * super.c() is true, and l discards them.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Skips a number of frames at the start of the audio and holds back a number of frames at its end. */
@UnstableApi
public final class SilenceSkipper extends BaseAudioProcessor {

  /**
   * Holds the withheld tail bytes. Its length is the hold-back size, and only the first
   * bufferedBytes entries are valid.
   */
  public byte[] buffer = Util2.EMPTY_BYTES;

  public int bufferedBytes;
  public boolean isActive;
  public int leadingFrames;
  public int remainingSkipBytes;
  public int trailingFrames;
  public long skippedFrames;

  @Override
  public boolean c() {
    // Returns true only when super.c() does and no bytes remain held.
    return super.c() && bufferedBytes == 0;
  }

  @Override
  public ByteBuffer d() {
    if (super.c()) {
      int pending = this.bufferedBytes;
      if (pending > 0) {
        ByteBuffer output = replaceOutputBuffer(pending);
        output.put(this.buffer, 0, this.bufferedBytes);
        ((Buffer) output).flip();
        this.bufferedBytes = 0;
      }
    }

    return super.d();
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int pos = inputBuffer.position();
    int limit = inputBuffer.limit();
    int remaining = limit - pos;
    if (remaining != 0) {
      int skipBytes = Math.min(remaining, this.remainingSkipBytes);
      // Counts whole frames as skipBytes divided by b.d, dropping any remainder.
      this.skippedFrames += (long)(skipBytes / b.d);
      this.remainingSkipBytes -= skipBytes;
      ((Buffer) inputBuffer).position(pos + skipBytes);
      // Output starts only once the leading skip is used up; until then every input byte is
      // consumed by skipping.
      if (this.remainingSkipBytes <= 0) {
         remaining = remaining - skipBytes;
         // Emits all but buffer.length of the held plus new bytes. Example: an array of length 4
         // holding 4 bytes plus 6 new bytes gives outputSize 6, so 4 bytes come from the array, 2
         // from the input, and the last 4 input bytes refill the array.
         int outputSize = this.bufferedBytes + remaining - this.buffer.length;
         ByteBuffer output = this.replaceOutputBuffer(outputSize);
         int fromBuffer = Util2.clamp(outputSize, 0, this.bufferedBytes);
         output.put(this.buffer, 0, fromBuffer);
         int fromInput = Util2.clamp(outputSize - fromBuffer, 0, remaining);
         ((Buffer) inputBuffer).limit(inputBuffer.position() + fromInput);
         output.put(inputBuffer);
         ((Buffer) inputBuffer).limit(limit);
         int toBuffer = remaining - fromInput;
         this.bufferedBytes -= fromBuffer;
         byte[] bufferBytes = this.buffer;
         System.arraycopy(bufferBytes, fromBuffer, bufferBytes, 0, this.bufferedBytes);
         inputBuffer.get(this.buffer, this.bufferedBytes, toBuffer);
         this.bufferedBytes += toBuffer;
         ((Buffer) output).flip();
      }
   }
  }

  public long getSkippedFrames() {
    return this.skippedFrames;
  }

  @Override
  public long h(long duration) {
      return duration - Util2.scaleToFrames(this.trailingFrames + this.leadingFrames, b.a);
   }

  public void resetSkippedFrames() {
    this.skippedFrames = 0L;
  }

  public void setTrimFrames(int leadingFrames, int trailingFrames) {
    this.leadingFrames = leadingFrames;
    this.trailingFrames = trailingFrames;
  }

  @Override
  public AudioProcessor.AudioFormat j(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
    if (Util2.isLinearPcm(inputAudioFormat.c)) {
      this.isActive = true;
       AudioProcessor.AudioFormat result;
       if (this.leadingFrames == 0 && this.trailingFrames == 0) {
         result = AudioProcessor.AudioFormat.e;
      } else {
         result = inputAudioFormat;
      }

       return result;
   } else {
      throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
   }
  }

  @Override
  public void l() {
    if (this.isActive) {
      int pending = this.bufferedBytes;
      if (pending > 0) {
         // Held bytes are dropped here, so they are added to skippedFrames.
         this.skippedFrames += (long)(pending / b.d);
      }

      this.bufferedBytes = 0;
   }

  }

  @Override
  public void k() {
    if (this.isActive) {
       this.isActive = false;
       int bytesPerFrame = b.d;
       int trailingBufferSize = this.trailingFrames * bytesPerFrame;
         // Prepares for the next stream: the array holds trailingFrames * b.d bytes, and the skip
         // count restarts at leadingFrames * b.d.
         this.buffer = new byte[trailingBufferSize];
         this.remainingSkipBytes = this.leadingFrames * bytesPerFrame;
   }
    this.bufferedBytes = 0;

  }

  @Override
  public void m() {
    this.buffer = Util2.EMPTY_BYTES;
  }
}
