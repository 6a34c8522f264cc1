/*
 * Scans a matrix downward for two run-length patterns, each matched along single rows and followed
 * over consecutive rows, and records four corners per pattern. findCandidates calls
 * findPatternsAt, which runs findVerticalPattern once per pattern; that locates and tracks a
 * pattern through findPattern, which scores run lengths with patternVariance. Results are
 * eight-slot PatternPoint arrays with unfound slots null.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Finds the rows of a bit matrix that carry a start and a stop pattern.
 */
public final class ScanLineDetector {

    public static final float moduleScale = 0.8f; // max variance of a single element, in modules
    public static final float maxVariance = 0.42f; // max average variance when comparing a row to a pattern

    /**
     * findVerticalPattern yields top-start, top-end, bottom-start, bottom-end, so the first
     * pattern fills slots 0, 4, 1, 5 and the second 6, 2, 7, 3; slots 1 and 3 hold the two bottom
     * rows.
     */
    public static final int[] startPatternsA = {0, 4, 1, 5}; // result slots for the first pattern's corners
    public static final int[] startPatternsB = {6, 2, 7, 3}; // result slots for the second pattern's corners
    public static final int[] verticalPatternsA = {8, 1, 1, 1, 1, 1, 1, 3}; // first pattern
    public static final int[] verticalPatternsB = {7, 1, 1, 3, 1, 1, 1, 2, 1}; // second pattern

    public static final int minSpan = 10; // min rows between a pattern's first and last row
    public static final int minRun = 5;
    public static final int minSkip = 3; // max pixels to step left over dark pixels
    public static final int maxSkip = 5;
    public static final int maxGap = 25; // rows without the pattern before the search stops

    public static SegmentBundle detect(
            BinarizedImage image, Map<DecodeHint, ?> hints, boolean tryHarder) throws NotFoundException {
        // q is applied only to a clone and only when the first search found nothing; the bundle
        // carries whichever matrix was searched last, even if the second search is empty too.
        Fy original = image.getBlackMatrix();
        List<PatternPoint[]> patternPointVectors = findCandidates(tryHarder, original);

        Fy inverted = original;
        if (patternPointVectors.isEmpty()) {
            inverted = original.clone();
            inverted.q();
            patternPointVectors = findCandidates(tryHarder, inverted);
        }

        return new SegmentBundle(inverted, patternPointVectors);
    }

    /**
     * An empty first search returns an empty list. Without tryHarder the scan stops at the first
     * hit; with it, each hit resumes at slot 2, or slot 4 when the second pattern is absent (one
     * is set whenever slot 0 or 3 is). After a miss it restarts at column 0 five rows below the
     * lowest bottom corner, e.g. corners at y 40 and 52 give row 57, and a second miss in a row
     * ends the scan.
     */
    public static List<PatternPoint[]> findCandidates(boolean tryHarder, Fy original) {
        List<PatternPoint[]> patternPointVectors = new ArrayList<>();
        int nextRow = 0;
        int column = 0;
        boolean foundInRow = false;
        while (nextRow < original.i()) {
            PatternPoint[] patternPoints = findPatternsAt(original, nextRow, column);

            if (patternPoints[0] == null && patternPoints[3] == null) {
                if (!foundInRow) {
                    break;
                }
                // continue below the lowest pattern found so far
                foundInRow = false;
                column = 0;
                for (PatternPoint[] ppv : patternPointVectors) {
                    if (ppv[1] != null) {
                        nextRow = (int)Math.max(nextRow, ppv[1].getY());
                    }
                    if (ppv[3] != null) {
                        nextRow = Math.max(nextRow, (int)ppv[3].getY());
                    }
                }
                nextRow += 5;
                continue;
            }

            foundInRow = true;
            patternPointVectors.add(patternPoints);
            if (!tryHarder) {
                break;
            }
            // go on searching to the right of the pattern just found
            if (patternPoints[2] != null) {
                column = (int)patternPoints[2].getX();
                nextRow = (int)patternPoints[2].getY();
            } else {
                column = (int)patternPoints[4].getX();
                nextRow = (int)patternPoints[4].getY();
            }
        }
        return patternPointVectors;
    }

    /**
     * Counts alternating runs, the first of dark pixels, one counter per pattern element. When a
     * run ends on the last element, a match returns the start x and the first x after the pattern;
     * a miss drops the first two runs, advances patternStart by their widths and shifts the rest
     * down, sliding two elements so the first run stays dark. counters is cleared here, so callers
     * may reuse one array.
     */
    public static int[] findPattern(
            Fy matrix, int xStart, int yPos, int xEnd, boolean isWhite, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);

        // step left over dark pixels, at most minSkip of them
        int xPos = xStart;
        int skippedPixel = 0;
        while (matrix.e(xPos, yPos) && xPos > 0 && skippedPixel++ < minSkip) {
            xPos--;
        }

        int patternLength = pattern.length;
        int counterPos = 0;
        int patternStart = xPos;
        for (; xPos < xEnd; xPos++) {
            boolean isDark = matrix.e(xPos, yPos);

            if (isDark != isWhite) {
                counters[counterPos]++;
            } else {
                // counter position reaches end of pattern
                if (counterPos == patternLength - 1) {
                    // check pattern variance
                    if (patternVariance(counters, pattern, moduleScale) < maxVariance) {
                        return new int[] { patternStart, xPos };
                    } else {
                        // shift by two elements and recheck
                        patternStart += counters[0] + counters[1];
                        System.arraycopy(counters, 2, counters, 0, counterPos - 1);
                        counters[counterPos - 1] = 0;
                        counters[counterPos] = 0;

                        counterPos--;
                    }
                } else {
                    counterPos++;
                }

                counters[counterPos] = 1;
                isWhite = !isWhite;
            }
        }

        // the pattern may end at the last pixel
        if (counterPos == patternLength - 1) {
            if (patternVariance(counters, pattern, moduleScale) < maxVariance) {
                return new int[] { patternStart, xPos - 1 };
            }
        }

        return null;
    }

    /**
     * Probes every fifth row downward until findPattern matches at column, then climbs one row at
     * a time while it still matches to find the top row yStart. Below that it follows the pattern,
     * starting each search at the last start x and accepting a row only if both ends moved under 5
     * pixels; more than maxGap consecutive misses stop it. Fewer than minSpan rows clears
     * everything, including the not-found case whose span is 1.
     */
    public static PatternPoint[] findVerticalPattern(
            Fy matrix, int height, int width, int row, int column, int[] pattern) {

        PatternPoint[] result = new PatternPoint[4];
        int[] counters = new int[pattern.length];
        int yStart;
        boolean foundPattern = false;

        // step down until the pattern shows, then back up to the first row that has it
        while (true) {
            if (row >= height) {
                yStart = row;
                break;
            }
            int[] range = findPattern(matrix, column, row, width, false, pattern, counters);
            if (range != null) {
                int[] firstRange;
                do {
                    yStart = row;
                    firstRange = range;
                    if (yStart <= 0) {
                        break;
                    }
                    row = yStart - 1;
                    range = findPattern(matrix, column, row, width, false, pattern, counters);
                } while (range != null);
                foundPattern = true;
                result[0] = new PatternPoint(firstRange[0], yStart);
                result[1] = new PatternPoint(firstRange[1], yStart);
                break;
            }
            row = row + 5;
        }

        int translateY = yStart + 1;
        if (foundPattern) {
            int[] range = new int[] { (int) result[0].getX(), (int) result[1].getX() };
            int gapCount = 0;
            for (; translateY < height; translateY++) {
                int[] next = findPattern(matrix, range[0], translateY, width, false, pattern, counters);

                if (next != null
                        && Math.abs(range[0] - next[0]) < 5
                        && Math.abs(range[1] - next[1]) < 5) {
                    // pattern continues in this row
                    range = next;
                    gapCount = 0;
                } else {
                    if (gapCount > maxGap) {
                        break;
                    }
                    gapCount++;
                }
            }

            // Backs up over trailing misses to the last accepted row: a match at row 100 then 26
            // misses breaks at 127 with gapCount 26, giving 127 - 27 = 100.
            translateY -= gapCount + 1;
            result[2] = new PatternPoint(range[0], translateY);
            result[3] = new PatternPoint(range[1], translateY);
        }

        if (translateY - yStart < minSpan) {
            for (int i = 0; i < result.length; i++) {
                result[i] = null;
            }
        }

        return result;
    }

    public static PatternPoint[] findPatternsAt(Fy bitMatrix, int row, int pos) {
        int height = bitMatrix.i();
        int width = bitMatrix.n();

        PatternPoint[] result = new PatternPoint[8];

        PatternPoint[] arrayA = findVerticalPattern(bitMatrix, height, width, row, pos, verticalPatternsA);
        copyByIndices(result, arrayA, startPatternsA);

        // to fast forward
        if (result[4] != null) {
            pos = (int) result[4].getX();
            row = (int) result[4].getY();
        }

        PatternPoint[] arrayB = findVerticalPattern(bitMatrix, height, width, row, pos, verticalPatternsB);
        copyByIndices(result, arrayB, startPatternsB);

        return result;
    }

    /**
     * Writes array[i] into result[indices[i]], so indices must not be longer than array.
     */
    public static void copyByIndices(PatternPoint[] result, PatternPoint[] array, int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            result[indices[i]] = array[i];
        }
    }

    /**
     * x is pixels per module; each element may differ from pattern[i] * x by at most moduleLength
     * * x, and the result is total difference per pixel. E.g. counters {17,2,2,2,2,2,2,5} against
     * {8,1,1,1,1,1,1,3}: 34 pixels over 17 modules gives x = 2, limit 1.6, differences 1 and 1,
     * result 2/34 ≈ 0.059, below maxVariance. pattern must be at least as long as counters.
     */
    public static float patternVariance(int[] counters, int[] pattern, float moduleLength) {
        int length = counters.length;
        int elementSum = 0;
        int moduleSum = 0;
        for (int i = 0; i < length; i++) {
            elementSum += counters[i];
            moduleSum += pattern[i];
        }

        if (elementSum < moduleSum) { // fewer pixels than modules
            return Float.POSITIVE_INFINITY;
        }

        // pixels per module
        float x = (float)elementSum / moduleSum;
        float variance = moduleLength * x; // maximal allowed variance of one element

        float totalVariance = 0;
        for (int i = 0; i < length; i++) {
            float a = counters[i];
            float b = pattern[i] * x;
            float z = a > b ? a - b : b - a;
            if (z > variance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += z;
        }

        return totalVariance / elementSum;
    }
}
