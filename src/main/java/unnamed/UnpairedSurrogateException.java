package unnamed;

/**
 * Thrown when an unpaired surrogate code unit is encountered.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  /**
   * The message gives the position and the total length, for example "Unpaired surrogate at index
   * 3 of 5".
   */
  public UnpairedSurrogateException(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
