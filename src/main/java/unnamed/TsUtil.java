package unnamed;

import androidx.media3.common.util.UnstableApi;

/** Holds static utility methods for manipulating MPEG-2 TS streams. */
@UnstableApi
public final class TsUtil {

  /**
   * Finds the first byte position containing a TS sync byte in the {@code data} from {@code offset}
   * (inclusive) to {@code limit} (exclusive).
   *
   * @param data Array data to search into.
   * @param offset Offset to search from.
   * @param limit Limit of search.
   * @return Position of first TS sync byte found, {@code limit} as maximum.
   */
  public static int findNextSyncByte(byte[] data, int offset, int limit) {
    int i = offset;
    while (i < limit && data[i] != TsExtractor.TS_SYNC_BYTE) {
      i++;
    }

    return i;
  }

  /**
   * Returns whether there are at least 5 consecutive sync bytes in the {@code data} around
   * {@code position}, stepping by the TS packet size within {@code startOffset} (inclusive) and
   * {@code endOffset} (exclusive).
   */
  public static boolean hasSyncPattern(byte[] data, int startOffset, int endOffset, int position) {
    int packetNumber = 0;
    for (int i = -4; i <= 4; i++) {
      int currentPosition = position + TsExtractor.TS_PACKET_SIZE * i;
      if (currentPosition >= startOffset && currentPosition < endOffset
          && data[currentPosition] == TsExtractor.TS_SYNC_BYTE) {
        packetNumber++;
        // 需要连续5个TS包都有效
        if (packetNumber == 5) {
          return true;
        }
      } else {
        packetNumber = 0;
      }
    }
    return false;
  }

  /**
   * Reads the PCR of the TS packet at {@code pesPayloadStartPosition} if it belongs to
   * {@code pcrPid}, otherwise returns {@link C#TIME_UNSET}.
   *
   * @param pesBuffer {@link ParsableByteArray} containing TS packet payload.
   */
  public static long readPcrTimestamp(
      ParsableByteArray pesBuffer, int pesPayloadStartPosition, int pcrPid) {
    pesBuffer.setPosition(pesPayloadStartPosition);
    if (pesBuffer.bytesLeft() < 5) {
      return C.TIME_UNSET;
    }
    int bytes = pesBuffer.readUnsignedInt24();

    if ((0x800000 & bytes) != 0) { // transport_error_indicator != 0
      return C.TIME_UNSET;
    }
    if (((0x1fff00 & bytes) >> 8) != pcrPid) {
      return C.TIME_UNSET;
    }
    int adaptationFieldControl = bytes & 0x30;
    // adaptation field present
    if ((adaptationFieldControl & 0x20) != 0
        && pesBuffer.readUnsignedByte() >= 7
        && pesBuffer.bytesLeft() >= 7) {
      if ((pesBuffer.readUnsignedByte() & 0x10) == 0x10) { // pcr_flag
        byte[] pcrBytes = new byte[6];
        pesBuffer.readBytes(pcrBytes, 0, pcrBytes.length);
        return parsePcrBytes(pcrBytes);
      }
    }
    return C.TIME_UNSET;
  }

  public static long parsePcrBytes(byte[] pcrBytes) {
    return (pcrBytes[0] & 0xFFL) << 25
        | (pcrBytes[1] & 0xFFL) << 17
        | (pcrBytes[2] & 0xFFL) << 9
        | (pcrBytes[3] & 0xFFL) << 1
        | (pcrBytes[4] & 0xFFL) >> 7;
  }
}
