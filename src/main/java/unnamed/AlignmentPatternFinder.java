package unnamed;

import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>This class attempts to find alignment patterns in a QR Code. It scans a region of the
 * image for white/black/white runs in a 1:1:1 ratio.</p>
 */
public final class AlignmentPatternFinder {

  public final BitMatrix image;
  public final List<AlignmentPattern> possibleCenters;
  public final int startX;
  public final int startY;
  public final int searchWidth;
  public final int searchHeight;
  public final float moduleSize;
  public final int[] crossCheckStates;
  public final ResultPointCallback resultPointCallback;

  public AlignmentPatternFinder(BitMatrix image, int startX, int startY, int searchWidth, int searchHeight, float moduleSize, ResultPointCallback resultPointCallback) {
    this.image = image;
    this.possibleCenters = new ArrayList<>(5);
    this.startX = startX;
    this.startY = startY;
    this.searchWidth = searchWidth;
    this.searchHeight = searchHeight;
    this.moduleSize = moduleSize;
    this.crossCheckStates = new int[3];
    this.resultPointCallback = resultPointCallback;
  }

  /**
   * <p>
   * Searches the region for an alignment pattern, scanning rows from the middle outwards.
   * </p>
   *
   * @return a pattern confirmed by a second horizontal scan, else the first candidate found
   * @throws NotFoundException if no candidate was found at all
   */
  public AlignmentPattern find() throws NotFoundException {
    int startX = this.startX;
    int maxJ = startX + searchWidth;
    int centerY = this.startY + (searchHeight / 2);

    // We are looking for white/black/white runs in 1:1:1 ratio;
    // this tracks the number of pixels of each run seen so far

    int[] stateCount = new int[3];

    for (int iGen = 0; iGen < searchHeight; iGen++) {
      // Search rows from the middle outwards
      int i = centerY + ((iGen & 0x01) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2));

      stateCount[0] = 0;
      stateCount[1] = 0;
      stateCount[2] = 0;
      int state = 0;

      // Skip leading white pixels
      int j = startX;
      while (j < maxJ && !image.e(j, i)) {
        j++;
      }

      while (j < maxJ) {
        if (image.e(j, i)) {
          // Black pixel
          if (state == 1) {
            // Counting black pixels
            stateCount[1]++;
          } else if (state == 2) {
            // A black pixel after the trailing white run completes a candidate
            if (foundPatternCross(stateCount)) {
              AlignmentPattern confirmed = handlePossibleCenter(stateCount, i, j);
              if (confirmed != null) {
                return confirmed;
              }
            }
            // The trailing white run becomes the leading one of the next candidate
            stateCount[0] = stateCount[2];
            stateCount[1] = 1;
            stateCount[2] = 0;
            state = 1;
          } else {
            stateCount[++state]++;
          }
        } else {
          // White pixel
          if (state == 1) {
            state++;
          }
          stateCount[state]++;
        }
        j++;
      }
      if (foundPatternCross(stateCount)) {
        // End of row: test the last candidate
        AlignmentPattern confirmed = handlePossibleCenter(stateCount, i, maxJ);
        if (confirmed != null) {
          return confirmed;
        }
      }
    }

    // Finally, check if we have anything at all
    if (possibleCenters.isEmpty()) {
      throw NotFoundException.getNotFoundInstance();
    }

    return possibleCenters.get(0);
  }

  /**
   * Given a count of white/black/white pixels just seen and an end position,
   * figures the location of the center of the black run.
   */
  public static float centerFromEnd(int[] stateCount, int end) {
    return (end - stateCount[2]) - stateCount[1] / 2.0F;
  }

  /**
   * @param stateCount count of white/black/white pixels just read
   * @return true iff the proportions of the counts is close enough to the 1/1/1 ratios
   *         used by alignment patterns to be considered a match
   */
  public final boolean foundPatternCross(int[] stateCount) {
    float maxVariance = this.moduleSize / 2.0F;
    for (int i = 0; i < 3; i++) {
      if (Math.abs(this.moduleSize - stateCount[i]) >= maxVariance) {
        return false;
      }
    }
    return true;
  }

  /**
   * <p>After a horizontal scan finds a potential alignment pattern, this method
   * "cross-checks" by scanning down vertically through the center of the possible
   * alignment pattern to see if the same proportion is detected.</p>
   *
   * @param startI row where an alignment pattern was detected
   * @param centerJ center of the section that appears to cross an alignment pattern
   * @param maxCount maximum reasonable number of modules that should be observed in any reading state, based
   *   on the results of the horizontal scan
   * @param originalStateCountTotal The original state count total.
   * @return vertical center of the pattern, or NaN if the cross pattern is not found
   */
  public final float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
    BitMatrix image = this.image;

    int maxI = image.i();
    int[] stateCount = this.crossCheckStates;
    stateCount[0] = 0;
    stateCount[1] = 0;
    stateCount[2] = 0;

    // Start counting up from center
    int i = startI;
    while (i >= 0 && image.e(centerJ, i) && stateCount[1] <= maxCount) {
      stateCount[1]++;
      i--;
    }
    // If already too many modules in this state or ran off the edge:
    if (i < 0 || stateCount[1] > maxCount) {
      return Float.NaN;
    }
    while (i >= 0 && !image.e(centerJ, i) && stateCount[0] <= maxCount) {
      stateCount[0]++;
      i--;
    }
    if (stateCount[0] > maxCount) {
      return Float.NaN;
    }

    // Now also count down from center
    i = startI + 1;
    while (i < maxI && image.e(centerJ, i) && stateCount[1] <= maxCount) {
      stateCount[1]++;
      i++;
    }
    if (i == maxI || stateCount[1] > maxCount) {
      return Float.NaN;
    }
    while (i < maxI && !image.e(centerJ, i) && stateCount[2] <= maxCount) {
      stateCount[2]++;
      i++;
    }
    if (stateCount[2] > maxCount) {
      return Float.NaN;
    }

    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
    if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
      return Float.NaN;
    }

    return foundPatternCross(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
  }

  /**
   * <p>This is called when a horizontal scan finds a possible alignment pattern. It will
   * cross check with a vertical scan, and if successful, will see if this pattern had been
   * found on a previous horizontal scan. If so, we consider it confirmed.</p>
   *
   * @param stateCount reading state module counts from horizontal scan
   * @param i row where alignment pattern may be found
   * @param j end of possible alignment pattern in row
   * @return the confirmed alignment pattern, or null if none was confirmed this time
   */
  public final AlignmentPattern handlePossibleCenter(int[] stateCount, int i, int j) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
    float centerJ = centerFromEnd(stateCount, j);
    float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], stateCountTotal);
    if (!Float.isNaN(centerI)) {
      float estimatedModuleSize = (float) (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
      for (AlignmentPattern center : possibleCenters) {
        // Look for about the same center and module size:
        if (center.f(estimatedModuleSize, centerI, centerJ)) {
          return center.g(centerI, centerJ, estimatedModuleSize);
        }
      }
      // Hadn't found this before; save it
      AlignmentPattern point = new AlignmentPattern(centerJ, centerI, estimatedModuleSize);
      possibleCenters.add(point);
      if (resultPointCallback != null) {
        resultPointCallback.foundPossibleResultPoint(point);
      }
    }
    return null;
  }

}
