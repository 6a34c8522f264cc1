/*
 * A BaseScore with two digits, each checked to lie in 0..MAX_DIGIT inclusive; the constructor
 * throws FormatException otherwise.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class ScoreDigits extends BaseScore {

  public static final int MAX_DIGIT = 10;

  public final int first;
  public final int second;

  public ScoreDigits(int score, int first, int second) throws FormatException {
    super(score);
    if (first < 0 || first > MAX_DIGIT || second < 0 || second > MAX_DIGIT) {
      throw FormatException.getFormatInstance();
    }
    this.first = first;
    this.second = second;
  }

  public int getFirst() {
    return first;
  }

  public int getSecond() {
    return second;
  }

  public int getValue() {
    // The first digit is weighted by MAX_DIGIT: 3 and 7 give 37. Because 10 is allowed, 10 and 10
    // give 110.
    return first * MAX_DIGIT + second;
  }

  public boolean hasTen() {
    return first == MAX_DIGIT || second == MAX_DIGIT;
  }

  public boolean isFirstTen() {
    return first == MAX_DIGIT;
  }

  public boolean isSecondTen() {
    return second == MAX_DIGIT;
  }
}
