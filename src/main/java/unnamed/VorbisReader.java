package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads the three Vorbis header packets first. After that it appends a sample count to every audio
 * packet.
 */
public final class VorbisReader extends OggPacketReader {

  /** Data describing a single Vorbis setup header packet. */
  public static final class SetupData {

    public final VorbisHeaderParser.IdHeader identificationHeader;

    public final VorbisHeaderParser.CommentHeader setupHeader;
    public final byte[] setupHeaderBytes;
    public final VorbisHeaderParser.Mode[] modes;
    public final int modeBits;

    public SetupData(
        VorbisHeaderParser.IdHeader identificationHeader,
        VorbisHeaderParser.CommentHeader setupHeader,
        byte[] setupHeaderBytes,
        VorbisHeaderParser.Mode[] modes,
        int modeBits) {
      this.identificationHeader = identificationHeader;
      this.setupHeader = setupHeader;
      this.setupHeaderBytes = setupHeaderBytes;
      this.modes = modes;
      this.modeBits = modeBits;
    }
  }

  @OptionalRef public SetupData setup;
  @OptionalRef public VorbisHeaderParser.IdHeader identificationHeader;
  @OptionalRef public VorbisHeaderParser.CommentHeader setupHeader;

  public int previousBlockSize;
  public boolean hasPreviousPacket;

  @ExposedForTesting
  @OptionalRef
  public SetupData readSetup(PacketBuffer scratch) throws IOException {
    // One packet is consumed per call, in the order identification, comment, setup. The method
    // returns null until the third packet arrives.
    if (identificationHeader == null) {
      identificationHeader = VorbisHeaderParser.readIdHeader(scratch);
      return null;
    }
    if (setupHeader == null) {
      setupHeader = VorbisHeaderParser.readCommentHeader(scratch);
      return null;
    }

    // The whole setup packet, up to its limit, is copied before readModes parses it. The copy
    // becomes codec initialisation data.
    byte[] setupHeaderData = new byte[scratch.limit()];
    System.arraycopy(scratch.getData(), 0, setupHeaderData, 0, scratch.limit());

    VorbisHeaderParser.Mode[] modes = VorbisHeaderParser.readModes(scratch, identificationHeader.channels);
    // The number of bits that can hold the highest mode index, e.g. 4 modes give index 3 and 2
    // bits.
    int iLog = VorbisHeaderParser.iLog(modes.length - 1);
    return new SetupData(identificationHeader, setupHeader, setupHeaderData, modes, iLog);
  }

  @Override
  public void onSeekEnd(long timeUs) {
    super.onSeekEnd(timeUs);
    // After a seek to 0 the next packet counts no samples. Elsewhere a previous packet of
    // blockSize0 is assumed.
    hasPreviousPacket = timeUs != 0;
    VorbisHeaderParser.IdHeader identificationHeader = this.identificationHeader;
    previousBlockSize = identificationHeader != null ? identificationHeader.blockSize0 : 0;
  }

  @Override
  public long preparePayload(PacketBuffer packet) {
    byte[] data = packet.getData();
    // A packet whose lowest bit is set is not an audio packet. It returns -1 and gets no granule
    // appended.
    if ((data[0] & 0x01) == 1) {
      return -1;
    }

    // Determine the block size for the given packet.
    int packetBlockSize = getPacketBlockSize(packet.getData()[0], Checks.checkStateNotNull(setup));

    // Get the sample count, taking into account the previous packet.
    long samplesInPacket = hasPreviousPacket ? (previousBlockSize + packetBlockSize) / 4 : 0;
    writeGranulePosition(packet, samplesInPacket);

    // Updated only after writing, so the count above uses the previous packet's size.
    hasPreviousPacket = true;
    previousBlockSize = packetBlockSize;
    return samplesInPacket;
  }

  @Override
  @EnsuresNonNullWhen(expression = "#3.format", result = false)
  public boolean readHeaders(PacketBuffer packet, long position, OggPacketReader.HeaderData setupData)
      throws IOException {
    if (setup != null) {
      // The setup headers were already read, so the format must already be set.
      Checks.checkNotNull(setupData.format);
      // A false result means all headers are done and the format is already set.
      return false;
    }

    SetupData setup = readSetup(packet);
    this.setup = setup;
    if (setup == null) {
      // A true result asks for more header packets.
      return true;
    }

    VorbisHeaderParser.IdHeader identificationHeader = setup.identificationHeader;

    ArrayList<byte[]> codecInitialisationData = new ArrayList<>();
    // The order is fixed: identification header data, then the setup packet bytes.
    codecInitialisationData.add(identificationHeader.data);
    codecInitialisationData.add(setup.setupHeaderBytes);

    ParsedMetadata vorbisComment = VorbisHeaderParser.parseComments(com.google.common.collect.I.U(setup.setupHeader.comments));

    setupData.format =
        new androidx.media3.common.a.b()
            .W("audio/ogg")
            .y0("audio/vorbis")
            .S(identificationHeader.nominalBitrate)
            .t0(identificationHeader.peakBitrate)
            .T(identificationHeader.channels)
            .z0(identificationHeader.sampleRate)
            .k0(codecInitialisationData)
            .r0(vorbisComment)
            .P();

    return true;
  }

  @Override
  public void reset(boolean resetFirstBitmapModeBit) {
    super.reset(resetFirstBitmapModeBit);
    // Only a full reset drops the parsed headers. Per-packet state is cleared either way.
    if (resetFirstBitmapModeBit) {
      setup = null;
      identificationHeader = null;
      setupHeader = null;
    }
    previousBlockSize = 0;
    hasPreviousPacket = false;
  }

  /**
   * Returns the block size for a packet, chosen by the block flag of the packet's mode.
   *
   * @param packet The first byte of the packet for which the block size is required.
   * @param vorbisSetup Vorbis header data from the setup header.
   * @return The first or the second block size of the identification header.
   */
  public static int getPacketBlockSize(byte packet, SetupData vorbisSetup) {
    // Bit 0 is the packet type, so the mode number starts at bit 1 and is modeBits wide.
    int modeNumber = extractBits(packet, vorbisSetup.modeBits, 1);
    if (!vorbisSetup.modes[modeNumber].blockFlag) {
      return vorbisSetup.identificationHeader.blockSize0;
    } else {
      return vorbisSetup.identificationHeader.blockSize1;
    }
  }

  /**
   * Reads a given number of bits of an integer, starting from the LSB.
   *
   * @param byteNumber the byte from which the bits should be read.
   * @param amount the number of bits to be read.
   * @param bitOffset the index of the bit where the reading should start.
   * @return an integer comprising the bits read from {@code byteNumber} from LSB to MSB.
   */
  @ExposedForTesting
  public static int extractBits(byte byteNumber, int amount, int bitOffset) {
    // Shifts bind tighter than &, so this is (byte >> offset) & (255 >>> (8 - amount)). E.g. 0b110
    // with amount 2 and offset 1 gives 3 & 3 = 3. The mask also drops sign-extended bits.
    return byteNumber >> bitOffset & 255 >>> 8 - amount;
  }

  /**
   * Reads a header packet and checks it is a vorbis identification header.
   *
   * @param data buffer to read header from.
   * @return <code>true</code> if the header is an identification header, <code>false</code>
   *     otherwise.
   */
  public static boolean isIdentificationHeader(PacketBuffer data) {
    try {
      return VorbisHeaderParser.verifyHeader(1, data, true);
    } catch (ParserException e) {
      // Any parse failure means the packet is not an identification header.
      return false;
    }
  }

  /**
   * Appends the given value to the end of a packet as four little-endian bytes.
   *
   * @param buffer the packet to append the value to.
   * @param granulePosition the value to write.
   */
  @ExposedForTesting
  public static void writeGranulePosition(PacketBuffer buffer, long granulePosition) {
    // When capacity is too small the data is copied into an array exactly limit + 4 long, with the
    // new bytes zero-filled.
    if (buffer.capacity() < buffer.limit() + 4) {
      buffer.reset(Arrays.copyOf(buffer.getData(), buffer.limit() + 4));
    } else {
      buffer.setLimit(buffer.limit() + 4);
    }
    byte[] data = buffer.getData();
    // Only the low 32 bits are written, least significant first, e.g. 576 becomes 0x40, 0x02,
    // 0x00, 0x00.
    data[buffer.limit() - 4] = (byte) (granulePosition & 0xFF);
    data[buffer.limit() - 3] = (byte) ((granulePosition >>> 8) & 0xFF);
    data[buffer.limit() - 2] = (byte) ((granulePosition >>> 16) & 0xFF);
    data[buffer.limit() - 1] = (byte) ((granulePosition >>> 24) & 0xFF);
  }
}
