/*
 * Decodes numeric information by handing it to the inherited general decoder in blocks of
 * BLOCK_SIZE.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class NumericDecoder extends InformationDecoder {
  public static final int BLOCK_SIZE = 5;

  public NumericDecoder(BitVector information) {
    super(information);
  }

  @Override
  public String parseInformation() throws NotFoundException, FormatException {
    StringBuilder result = new StringBuilder();
    // Starts from an empty StringBuilder and returns the general decoder's resulting string.
    return getGeneralDecoder().decodeAllCodes(result, BLOCK_SIZE);
  }
}
