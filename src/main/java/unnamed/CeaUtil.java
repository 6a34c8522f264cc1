package unnamed;

import androidx.media3.common.util.UnstableApi;

/**
 * Consumes SEI buffers, outputting contained CEA-608/708 messages to a {@link TrackOutput}.
 */
@UnstableApi
public final class CeaUtil {

  public static final String TAG = "CeaUtil";

  public static final int USER_DATA_TYPE_CC = 3;

  public static final int ITU_T_T35_PAYLOAD_TYPE = 4;
  public static final int ITU_T_T35_COUNTRY_CODE = 181;
  public static final int GA94_IDENTIFIER = 0x47413934; // "GA94"
  public static final int GA94_USER_DATA_TYPE_CODE = 0x31;
  public static final int DTVCC_USER_DATA_TYPE_CODE = 0x2F;

  /**
   * Consumes messages contained in an SEI buffer, outputting contained CEA-608/708 messages to a
   * {@link TrackOutput}.
   *
   * @param presentationTimeUs The presentation time in microseconds corresponding to the buffer.
   * @param seiBuffer A {@link ParsableByteArray} of SEI data containing messages.
   * @param outputs The outputs to write the CEA-608/708 messages to.
   */
  public static void consumeSeiMessages(long presentationTimeUs, ParsableByteArray seiBuffer,
      TrackOutput[] outputs) {
    // Each message starts with a type and then a size, each a run of 0xFF bytes plus a final byte.
    // For example, FF FF 05 gives 255 + 255 + 5 = 515.
    while (seiBuffer.bytesLeft() > 1 /* last byte will be rbsp_trailing_bits */) {
      int payloadType = readNon255TerminatedValue(seiBuffer);
      int payloadSize = readNon255TerminatedValue(seiBuffer);
      // Process the payload.
      int nextPayloadPosition = seiBuffer.getPosition() + payloadSize;
      // -1 means the size ran past the end of the buffer. Both bad cases jump to the limit, which
      // ends the loop.
      if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
        Logger.w(TAG, "Skipping remainder of malformed SEI NAL unit.");
        nextPayloadPosition = seiBuffer.limit();
      } else if (payloadType == ITU_T_T35_PAYLOAD_TYPE && payloadSize >= 8) {
        int countryCode = seiBuffer.readUnsignedByte();
        int providerCode = seiBuffer.readUnsignedShort();
        int userIdentifier = (providerCode == 0x31) ? seiBuffer.readInt() : 0;
        int userDataTypeCode = seiBuffer.readUnsignedByte();
        if (providerCode == 0x2F) {
          seiBuffer.skipBytes(1);
        }
        boolean messageIsSupported = countryCode == ITU_T_T35_COUNTRY_CODE
            && (providerCode == GA94_USER_DATA_TYPE_CODE || providerCode == DTVCC_USER_DATA_TYPE_CODE)
            && userDataTypeCode == USER_DATA_TYPE_CC;
        if (providerCode == GA94_USER_DATA_TYPE_CODE) {
          messageIsSupported &= (userIdentifier == GA94_IDENTIFIER);
        }
        if (messageIsSupported) {
          consumeCaptionData(presentationTimeUs, seiBuffer, outputs);
        }
      }
      // The position is reset to the payload end whatever consumeCaptionData read, so a partial
      // read never misaligns the next message.
      seiBuffer.setPosition(nextPayloadPosition);
    }
  }

  public static void consumeCaptionData(long presentationTimeUs, ParsableByteArray seiBuffer,
      TrackOutput[] outputs) {
    int ccDataHeader = seiBuffer.readUnsignedByte();
    // Bit 0x40 gates the caption data, and the low 5 bits count 3-byte entries. For example,
    // header 0x43 gives 3 * 3 = 9 bytes.
    if ((ccDataHeader & 0x40) != 0) {
      seiBuffer.skipBytes(1);
      int sampleLength = 3 * (ccDataHeader & 0x1F);
      int sampleOffset = seiBuffer.getPosition();
      for (TrackOutput output : outputs) {
        // Rewinding for each output makes every output receive the same bytes.
        seiBuffer.setPosition(sampleOffset);
        output.sampleData(seiBuffer, sampleLength);
        Assertions2.checkArgument(presentationTimeUs != -9223372036854775807L);
        output.sampleMetadata(
            presentationTimeUs, /* flags= */ 1, sampleLength, /* offset= */ 0, /* encryptionData= */ null);
      }
    }
  }

  /**
   * Sums bytes read from {@code buffer} up to and including the first one that is not 0xFF.
   * Returns -1 if the buffer runs out first.
   */
  public static int readNon255TerminatedValue(ParsableByteArray buffer) {
    int value = 0;
    int b;
    do {
      // Running out of bytes returns -1 even when some bytes were already summed.
      if (buffer.bytesLeft() == 0) {
        return -1;
      }
      b = buffer.readUnsignedByte();
      value += b;
    } while (b == 0xFF);
    return value;
  }

}
