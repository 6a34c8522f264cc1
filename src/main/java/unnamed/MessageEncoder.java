package unnamed;

/**
 * Encoder for mode 5: writes the data with a length prefix and
 * position-dependent randomisation of each codeword.
 */
public final class MessageEncoder implements Encoder3 {

  @Override
  public int getLength() {
    return 5;
  }

  @Override
  public void encode(SymbolEncodingContext context) {
    StringBuilder buffer = new StringBuilder();
    // Slot reserved for the length prefix. If no prefix is written, this 0 is emitted as it is.
    buffer.append('\0');
    while (context.hasRemaining()) {
      char c = context.currentChar();
      buffer.append(c);

      context.position++;

      int newMode = ModeSelector.nextMode(context.getText(), context.position, getLength());
      if (newMode != getLength()) {
        context.switchMode(0);
        break;
      }
    }

    int bufferCount = buffer.length() - 1;
    // The extra one counts the prefix slot.
    int currentSize = context.getCodewordCount() + bufferCount + 1;

    context.updateCapacity(currentSize);
    boolean mustPad = context.getSymbol().getCapacity() - currentSize > 0;

    // The length prefix is only written when more data follows or the symbol is not filled
    if (context.hasRemaining() || mustPad) {
      // A length of up to 249 fits in one prefix byte, and up to 1555 needs two. Example: 250
      // gives 250/250+249 = 250, followed by 250%250 = 0.
      if (bufferCount <= 249) {
        buffer.setCharAt(0, (char) bufferCount);
      } else if (bufferCount <= 1555) {
        buffer.setCharAt(0, (char) ((bufferCount / 250) + 249));
        buffer.insert(1, (char) (bufferCount % 250));
      } else {
        throw new IllegalStateException("Message length not in valid ranges: " + bufferCount);
      }
    }

    for (int i = 0, c = buffer.length(); i < c; i++) {
      context.appendCodeword(shiftChar(buffer.charAt(i), context.getCodewordCount() + 1));
    }
  }

  /** Randomises a codeword depending on its position. */
  public static char shiftChar(char value, int position) {
    // Example: value 0 at position 1 gives 0 + (149 % 255 + 1) = 150. Sums above 255 wrap by
    // subtracting 256.
    int temp = value + (149 * position % 255 + 1);
    return (char) (temp <= 255 ? temp : temp - 256);
  }
}
