/*
 * Rates a masked bit matrix, where a grid cell is read as [y][x] and 1 counts as dark.
 * calculateMaskPenalty adds only the run penalty for rows and columns. The block, finder and
 * balance penalties are separate methods that the caller must sum. maskConditionMet decides for
 * each cell whether mask patterns 0 to 7 apply. isRangeClear and isColumnRangeClear check the
 * quiet zones for finderPenalty.
 */
package unnamed;

/**
 * Penalty rules used to rate a masked bit matrix.
 */
public final class MaskPenaltyCalculator {

  /** The mask penalty calculation rules. */
  public static final int RUN_PENALTY = 3;
  /**
   * Applied to each 2x2 block of equal cells, and overlapping blocks count separately, so a
   * uniform 3x3 area scores 4 blocks, or 12.
   */
  public static final int BLOCK_PENALTY = 3;
  public static final int FINDER_PENALTY = 40;
  /**
   * Charged once for each full 5% step that the dark share strays from one half.
   */
  public static final int BALANCE_PENALTY = 10;

  /**
   * Returns the penalty for runs of five or more equal cells in rows and columns.
   */
  public static int calculateMaskPenalty(ByteMatrix matrix) {
    return computeRunPenalty(matrix, true) + computeRunPenalty(matrix, false);
  }

  /**
   * Calculates the run penalty over the rows or over the columns of the given bit matrix.
   */
  public static int computeRunPenalty(ByteMatrix matrix, boolean isRow) {
    int penalty = 0;
    int length = isRow ? matrix.getHeight() : matrix.getWidth();
    int size = isRow ? matrix.getWidth() : matrix.getHeight();
    byte[][] array = matrix.getGrid();

    for (int i = 0; i < length; i++) {
      // Starting at -1 always leaves runLength at 1 after the first cell, whether or not that cell
      // matches.
      byte prevBit = -1;
      int runLength = 0;

      for (int j = 0; j < size; j++) {
        byte bit = isRow ? array[i][j] : array[j][i];
        if (bit == prevBit) {
          runLength++;
        } else {
          if (runLength >= 5) {
            // A run of 7 equal cells adds 3 + (7 - 5) = 5.
            penalty += RUN_PENALTY + (runLength - 5);
          }
          runLength = 1;
          prevBit = bit;
        }
      }

      // A run that reaches the end of the line is never closed inside the loop, so it is scored
      // here.
      if (runLength >= 5) {
        penalty += RUN_PENALTY + (runLength - 5);
      }
    }

    return penalty;
  }

  /**
   * Returns the penalty for 2*2 blocks of equal cells in the given bit matrix.
   */
  public static int blockPenalty(ByteMatrix matrix) {
    int penalty = 0;
    byte[][] array = matrix.getGrid();
    int width = matrix.getWidth();
    int height = matrix.getHeight();

    // Both loops stop one cell short of the edge, so x + 1 and y + 1 stay in bounds.
    for (int y = 0; y < height - 1; y++) {
      byte[] arrayY = array[y];
      for (int x = 0; x < width - 1; x++) {
        byte value = arrayY[x];
        if (value == arrayY[x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
          penalty++;
        }
      }
    }

    return BLOCK_PENALTY * penalty;
  }

  /**
   * Returns the penalty for horizontal and vertical 1:1:3:1:1 patterns with four clear cells on either side.
   */
  public static int finderPenalty(ByteMatrix matrix) {
    int penalty = 0;
    byte[][] array = matrix.getGrid();
    int width = matrix.getWidth();
    int height = matrix.getHeight();

    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        byte[] arrayY = array[y];

        // x + 6 < width keeps the seven-cell window in bounds. The side ranges are clamped, so a
        // pattern at x = 0 has an empty left range, which counts as clear.
        if (x + 6 < width &&
            arrayY[x] == 1 &&
            arrayY[x + 1] == 0 &&
            arrayY[x + 2] == 1 &&
            arrayY[x + 3] == 1 &&
            arrayY[x + 4] == 1 &&
            arrayY[x + 5] == 0 &&
            arrayY[x + 6] == 1 &&
            (isRangeClear(arrayY, x - 4, x) || isRangeClear(arrayY, x + 7, x + 11))) {
          penalty++;
        }

        if (y + 6 < height &&
            array[y][x] == 1 &&
            array[y + 1][x] == 0 &&
            array[y + 2][x] == 1 &&
            array[y + 3][x] == 1 &&
            array[y + 4][x] == 1 &&
            array[y + 5][x] == 0 &&
            array[y + 6][x] == 1 &&
            (isColumnRangeClear(array, x, y - 4, y) || isColumnRangeClear(array, x, y + 7, y + 11))) {
          penalty++;
        }
      }
    }

    return FINDER_PENALTY * penalty;
  }

  /**
   * Returns the penalty for an uneven share of dark cells in the given bit matrix.
   */
  public static int balancePenalty(ByteMatrix matrix) {
    int numDarkCells = 0;
    byte[][] array = matrix.getGrid();
    int width = matrix.getWidth();
    int height = matrix.getHeight();

    for (int y = 0; y < height; y++) {
      byte[] arrayY = array[y];
      for (int x = 0; x < width; x++) {
        if (arrayY[x] == 1) {
          numDarkCells++;
        }
      }
    }

    int numTotalCells = matrix.getHeight() * matrix.getWidth();
    // For 441 cells with 300 dark: |600 - 441| * 10 / 441 = 1590 / 441 = 3 by integer division,
    // which gives a penalty of 30. An empty matrix divides by zero and throws ArithmeticException.
    int fivePercentVariances = Math.abs((numDarkCells << 1) - numTotalCells) * 10 / numTotalCells;
    return fivePercentVariances * BALANCE_PENALTY;
  }

  /**
   * Returns true if the cell satisfies the mask condition.
   */
  @SuppressWarnings("checkstyle:MagicNumber")
  public static boolean maskConditionMet(int maskPattern, int x, int y) {
    int intermediate;
    int temp;
    // Each case computes intermediate, and the cell is masked only when it is 0. For example,
    // pattern 4 at x=4, y=3 gives (1 + 1) & 1 = 0, so the cell is masked.
    switch (maskPattern) {
      case 0:
        intermediate = (y + x) & 0x1;
        break;
      case 1:
        intermediate = y & 0x1;
        break;
      case 2:
        intermediate = x % 3;
        break;
      case 3:
        intermediate = (y + x) % 3;
        break;
      case 4:
        intermediate = ((y / 2) + (x / 3)) & 0x1;
        break;
      case 5:
        temp = y * x;
        // The sum of two nonnegative terms is 0 only when both are 0, for example x=2, y=3 gives
        // temp 6.
        intermediate = (temp & 0x1) + (temp % 3);
        break;
      case 6:
        temp = y * x;
        intermediate = (((temp & 0x1) + (temp % 3)) & 0x1);
        break;
      case 7:
        temp = y * x;
        intermediate = (((temp % 3) + ((y + x) & 0x1)) & 0x1);
        break;
      default:
        throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
    }
    return intermediate == 0;
  }

  /**
   * Uses the half-open range [from, to), clamped to the array, so out-of-bounds cells count as
   * clear and an empty range returns true.
   */
  public static boolean isRangeClear(final byte[] array, int from, int to) {  // [from, to)
    for (int i = Math.max(from, 0), max = Math.min(to, array.length); i < max; i++) {
      if (array[i] == 1) {
        return false;
      }
    }
    return true;
  }

  public static boolean isColumnRangeClear(final byte[][] array,
      int x, int from, int to) {  // [from, to)
    // Only the row bounds are clamped, using array.length, so x must be a valid column.
    for (int i = Math.max(from, 0), max = Math.min(to, array.length); i < max; i++) {
      if (array[i][x] == 1) {
        return false;
      }
    }
    return true;
  }
}
