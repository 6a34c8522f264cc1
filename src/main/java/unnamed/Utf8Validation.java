package unnamed;

public final class Utf8Validation {

  public static final int COMPLETE;

  public static final Validator validator;

  static {
    COMPLETE = 0;
    // Forces that class to initialize only when the platform is available and has unsafe access.
    if (PlatformDetector.isAvailable() && PlatformDetector.hasUnsafe()) {
      // Reading the field forces its class to initialize.
      int unused = RuntimeFlags.value;
    }
    // The validator is always DefaultValidator, whatever the check above found.
    validator = new DefaultValidator();
  }

  /**
   * Packs the bytes of an unfinished sequence, starting with the lead byte just before
   * {@code position}, into one value, or returns {@code -1} if they are malformed.
   */
  public static int incompleteSequenceCodePoint(byte[] bytes, int position, int limit) {
    // position must be at least 1, and limit - position must be 0 to 2; any other gap throws
    // AssertionError.
    int incompleteBytes = limit - position;
    int byte1 = bytes[position - 1];
    switch (incompleteBytes) {
      case 0:
        // Lead bytes above 0xF4 (signed -12) and continuation bytes above 0xBF (signed -65) give
        // -1. For example, bytes E2 82 with one byte remaining pack to -30 ^ (-126 << 8) = 32226.
        if (byte1 > -12) {
          return -1;
        }
        return byte1;
      case 1: {
        byte byte2 = bytes[position];
        if (byte1 > -12 || byte2 > -65) {
          return -1;
        }
        return byte1 ^ (byte2 << 8);
      }
      case 2: {
        byte byte2 = bytes[position];
        byte byte3 = bytes[position + 1];
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
          return -1;
        }
        return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
      }
      default:
        throw new AssertionError();
    }
  }

  public static boolean isValidUtf8(byte[] data) {
    // data must be non-null.
    return validator.isValidUtf8Range(data, 0, data.length);
  }

  /** Returns whether the given byte array slice is a valid UTF-8 sequence. */
  public static boolean isValidUtf8Range(byte[] data, int offset, int length) {
    return validator.isValidUtf8Range(data, offset, length);
  }
}
