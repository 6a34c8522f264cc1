package unnamed;

import androidx.annotation.Nullable;

/**
 * Parses a continuous MP3 byte stream and extracts individual frames.
 */
@UnstableApi
public final class MpegAudioReader implements ElementaryStreamReader {

  /**
   * consume uses three states. NONE searches for sync, FIND_SYNC reads the header and READ_HEADER
   * copies the payload. READ_PAYLOAD is never entered.
   */
  public static final int FLAG_NONE = 0;
  public static final int FLAG_FIND_SYNC = 1;
  public static final int FLAG_READ_HEADER = 2;
  public static final int FLAG_READ_PAYLOAD = 4;

  public final ParsableByteArray headerBuffer;
  @Nullable public final String language;
  public final int roleFlags;
  public final String label;

  public String trackId;
  public TrackOutput output;

  public final MpegAudioUtil.Header header;

  public int state;
  public int frameSize;
  public long frameDurationUs;

  /** Number of bytes read for the current frame. */
  public int bytesRead;

  public boolean lastByteWasSync;
  public boolean formatSent;
  public long timeUs;

  /** Creates a reader for MP3 streams. */
  public MpegAudioReader(String language) {
    this(
        /* containerMimeType= */ null, /* roleFlags= */ 0, language);
  }

  /**
   * Creates a reader for MP3 format samples.
   */
  public MpegAudioReader(
      @Nullable String containerMimeType, int roleFlags, String language) {
    headerBuffer = new ParsableByteArray(4);
    // The first header byte is always 0xFF because findSync only stops after a 0xFF byte. It
    // copies only the second byte.
    headerBuffer.getData()[0] = (byte) 0xFF;
    header = new MpegAudioUtil.Header();
    this.language = language;
    this.roleFlags = roleFlags;
    this.label = containerMimeType;
    state = FLAG_NONE;
    // This value marks an unknown time. readPayload will not emit a sample until packetStarted
    // sets a real time.
    timeUs = -9223372036854775807L;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    trackId = idGenerator.getFormatId();
    output = extractorOutput.track(idGenerator.getTrackId(), 1);
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    timeUs = pesTimeUs;
  }

  @Override
  public void packetFinished(boolean isEndOfInput) {
    // Do nothing.
  }

  @Override
  public void consume(ParsableByteArray data) {
    Assertions.checkNotNull(output); // Asserts initialized via createTracks.
    // Every state handler consumes at least one byte when bytes are left, so this loop ends.
    while (data.bytesLeft() > 0) {
      switch (state) {
        case FLAG_NONE:
          findSync(data);
          break;
        case FLAG_FIND_SYNC:
          readHeader(data);
          break;
        case FLAG_READ_HEADER:
          readPayload(data);
          break;
          default:
            throw new IllegalStateException();
      }
    }
  }

  @Override
  public void seek() {
    // Drops any partial frame and any pending sync byte, so the next data is searched from
    // scratch.
    state = FLAG_NONE;
    bytesRead = 0;
    lastByteWasSync = false;
    timeUs = -9223372036854775807L;
  }

  /**
   * Attempts to locate the start of the next frame.
   *
   * <p>If a frame is located, the position of {@code pesBuffer} is set to the index of the first byte
   * in the frame. Otherwise the position of {@code pesBuffer} is set to its limit.
   *
   * @param pesBuffer The buffer to search from.
   */
  public final void findSync(ParsableByteArray pesBuffer) {
    byte[] data = pesBuffer.getData();
    int startOffset = pesBuffer.getPosition();
    int endOffset = pesBuffer.limit();
    for (int i = startOffset; i < endOffset; i++) {
      boolean byteIsFirstSyncByte = (data[i] & 0xFF) == 0xFF;
      // 0xE0 tests the top three bits. Together with the preceding 0xFF byte, that makes the 11
      // set sync bits.
      boolean byteIsSecondSyncByte = lastByteWasSync && (data[i] & 0xE0) == 0xE0;
      lastByteWasSync = byteIsFirstSyncByte;
      if (byteIsSecondSyncByte) {
        // We've found what looks like the start of a frame. Assume that we're aligned with it.
        pesBuffer.setPosition(i + 1);
        // We need to parse the current frame header in readHeader. Set the state so that we do so.
        lastByteWasSync = false;
        headerBuffer.getData()[1] = data[i];
        bytesRead = 2;
        state = FLAG_FIND_SYNC;
        return;
      }
    }

    // No frame start was found in this chunk. lastByteWasSync carries a trailing 0xFF into the
    // next call.
    pesBuffer.setPosition(endOffset);
  }

  /**
   * Attempts to read the remaining bytes of the four-byte frame header.
   *
   * <p>If a frame header is read in full, the state is advanced to reading the payload.
   *
   * @param pesBuffer The buffer to read data from.
   */
  @RequiresNonNull("output")
  public final void readHeader(ParsableByteArray pesBuffer) {
    // The header may span several calls. bytesRead keeps the count between them.
    int headerBytesAvailable = Math.min(pesBuffer.bytesLeft(), 4 - bytesRead);
    pesBuffer.readBytes(headerBuffer.getData(), bytesRead, headerBytesAvailable);
    bytesRead += headerBytesAvailable;
    if (bytesRead < 4) {
      // We haven't read the frame header yet.
      return;
    }

    headerBuffer.setPosition(0);
    if (!header.setForHeaderData(headerBuffer.readInt())) {
      // Not a valid frame header; read the next four bytes as a header.
      bytesRead = 0;
      state = FLAG_FIND_SYNC;
      return;
    }
    frameSize = header.frameSize;

    // Output the format.
    if (!formatSent) {
      // For example, 1152 samples per frame at 44100 Hz gives 26122 us after integer division.
      frameDurationUs = (1000000L * header.samplesPerFrame) / header.sampleRate;
      androidx.media3.common.a format =
          new androidx.media3.common.a.b()
              .j0(trackId)
              .W(label)
              .y0(header.mimeType)
              .o0(4096)
              .T(header.channels)
              .z0(header.sampleRate)
              .n0(language)
              .w0(roleFlags)
              .P();
      output.format(format);
      formatSent = true;
    }

    headerBuffer.setPosition(0);
    // We have the full header, output it.
    output.sampleData(headerBuffer, 4);
    // bytesRead stays at 4, so readPayload counts the header toward frameSize. A 417-byte frame
    // copies 413 more bytes.
    state = FLAG_READ_HEADER;
  }

  /**
   * Attempts to read the remaining frame payload.
   *
   * <p>If a frame is read in full, the state returns to searching for the next frame.
   *
   * @param pesBuffer The buffer to read data from.
   */
  @RequiresNonNull("output")
  public final void readPayload(ParsableByteArray pesBuffer) {
    int bytesToRead = Math.min(pesBuffer.bytesLeft(), frameSize - bytesRead);

    output.sampleData(pesBuffer, bytesToRead);
    bytesRead += bytesToRead;
    if (bytesRead < frameSize) {
      // We haven't read the whole frame yet.
      return;
    }

    // A frame is only emitted after a packet start has supplied its time.
    if (timeUs != -9223372036854775807L) {
      output.sampleMetadata(
          timeUs, /* flags= */ 1, frameSize, /* offset= */ 0, null);
      // Later frames in the same packet get times stepped by one frame duration each.
      timeUs += frameDurationUs;
    }

    // Reset for the next frame.
    bytesRead = 0;
    state = FLAG_NONE;
  }
}
