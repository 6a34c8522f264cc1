/*
 * Converts integer PCM audio of 24 or 32 bits per sample, in either byte order, into 32-bit float
 * samples. onConfigure decides whether the processor runs and announces encoding 4 as its output.
 * queueInput reads each sample from the input buffer, left-aligns it in an int and scales it to a
 * float. It writes the float's bits into a buffer taken from replaceOutputBuffer.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class FloatPcmProcessor extends androidx.media3.common.audio.BaseAudioProcessor {
    public static final int FLOAT_NAN_BITS = Float.floatToIntBits(Float.NaN);
    /**
     * This scale maps Integer.MIN_VALUE (-2147483648) to exactly -1.0 and Integer.MAX_VALUE to
     * about 1.0.
     */
    public static final double INT_TO_FLOAT_SCALE = 4.656612875245797e-10;

    // Scales a 32-bit integer sample to a float and writes its bits; NaN is written as 0.
    public static void putFloatSample(int i, ByteBuffer byteBuffer) {
        int floatToIntBits = Float.floatToIntBits((float) (i * INT_TO_FLOAT_SCALE));
        if (floatToIntBits == FLOAT_NAN_BITS) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(floatToIntBits);
    }

    @Override
    public void queueInput(ByteBuffer buffer) {
        ByteBuffer output;
        int position = buffer.position();
        int limit = buffer.limit();
        int remaining = limit - position;
        int i = inputAudioFormat.encoding;
        // Encodings other than the four handled below throw IllegalStateException. The loops
        // assume remaining is a whole number of samples.
        if (i != 21) {
            if (i != 22) {
                if (i != 1342177280) {
                    if (i == 1610612736) {
                        output = replaceOutputBuffer(remaining);
                        while (position < limit) {
                            // Most significant byte first: bytes 01 02 03 04 become 0x01020304.
                            putFloatSample(buffer.get(position + 3) & 0xFF | (buffer.get(position + 2) & 0xFF) << 8 | (buffer.get(position + 1) & 0xFF) << 16 | (buffer.get(position) & 0xFF) << 24, output);
                            position += 4;
                        }
                    } else {
                        throw new IllegalStateException();
                    }
                } else {
                    // Three input bytes become one four-byte float, so 6 bytes in gives 8 bytes
                    // out.
                    output = replaceOutputBuffer((remaining / 3) * 4);
                    while (position < limit) {
                        // The first byte goes to bits 24-31 and the low 8 bits stay zero, which
                        // left-aligns the 24-bit sample.
                        putFloatSample((buffer.get(position + 2) & 0xFF) << 8 | (buffer.get(position + 1) & 0xFF) << 16 | ((buffer.get(position) & 0xFF) << 24), output);
                        position += 3;
                    }
                }
            } else {
                output = replaceOutputBuffer(remaining);
                while (position < limit) {
                    // Least significant byte first: the byte at position lands in bits 0-7.
                    putFloatSample((buffer.get(position) & 0xFF) | ((buffer.get(position + 1) & 255) << 8) | ((buffer.get(position + 2) & 255) << 16) | ((buffer.get(position + 3) & 255) << 24), output);
                    position += 4;
                }
            }
        } else {
            output = replaceOutputBuffer((remaining / 3) * 4);
            while (position < limit) {
                // The first byte goes to bits 8-15 and the low byte stays zero, matching the left
                // alignment of the other cases.
                putFloatSample((buffer.get(position) & 255) << 8 | ((buffer.get(position + 1) & 255) << 16) | ((buffer.get(position + 2) & 255) << 24), output);
                position += 3;
            }
        }
        ((Buffer) buffer).position(buffer.limit());
        ((Buffer) output).flip();
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        int i = format.encoding;
        if (Util2.isHighResolutionPcmEncoding(i)) {
            // Input already at encoding 4 gets NOT_SET, which leaves the processor inactive. Any
            // other accepted encoding is reconfigured to encoding 4 with the same rate and channel
            // count.
            return i != 4 ? new AudioProcessor.AudioFormat(format.sampleRate, format.channelCount, 4) : AudioProcessor.AudioFormat.NOT_SET;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(format);
    }
}
