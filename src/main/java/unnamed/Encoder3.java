package unnamed;

/** Encoder interface that is implemented by the supported encoders. */
public interface Encoder3 {

  /** Returns the encoding mode handled by this encoder.
   *
   * @return encoding mode
   */
  int getLength();

  /**
   * Encodes from the context's current position; getLength names the mode handled.
   */
  void encode(SymbolEncodingContext context);
}
