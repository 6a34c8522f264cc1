/*
 * Finds several finder patterns in one image and groups them into triples. findMultiple scans
 * every iSkip-th row with a five-state run counter and passes each promising run sequence to the
 * inherited handlePossibleCenter, which collects candidate centers. groupTriples then picks
 * triples whose module sizes match and whose positions form a near right isosceles triangle. Each
 * triple is ordered by ResultPoint.orderBestPatterns and wrapped in a FinderPatternInfo, and fewer
 * than three candidates or no passing triple ends in NotFoundException.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class MultiFinder extends FinderPatternFinder {
    /**
     * Bounds on the estimated module count in groupTriples: a triple passes only if (dA + dB) / (2
     * * module size) lies from 9 to 180.
     */
    public static final float MAX_ANGLE = 180.0f;
    public static final float MIN_ANGLE = 9.0f;
    public static final FinderPatternInfo[] EMPTY_RESULT_ARRAY = new FinderPatternInfo[0];
    /**
     * Two candidates count as the same size if their module sizes differ by at most 0.5 pixels or
     * by less than 5% of the smaller. For example, 10 and 9.6 pass the absolute test, while 10 and
     * 9 fail both tests (1 > 0.5 and 1/9 ≈ 0.11).
     */
    public static final float SIZE_TOLERANCE = 0.5f;
    public static final float RELATIVE_SIZE_TOLERANCE = 0.05f;

    public MultiFinder(BitMatrix image) {
        super(image);
    }

    public MultiFinder(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    public FinderPatternInfo[] findMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        BitMatrix image = getImage();
        int maxI = image.getHeight();
        int maxJ = image.getWidth();
        // The row step scales with height: 1000 rows give 3000 / 388 = 7. The step drops to 3 when
        // it would be smaller or when TRY_HARDER is in the hints, so more rows are scanned.
        int iSkip = (maxI * 3) / 388;
        if (iSkip < 3 || tryHarder) {
            iSkip = 3;
        }
        // Run lengths along the row: even indices count dark pixels and odd indices count light
        // ones, and currentState is the run being counted.
        int[] stateCount = new int[5];
        for (int i = iSkip - 1; i < maxI; i += iSkip) {
            clearCounts(stateCount);
            int currentState = 0;
            for (int j = 0; j < maxJ; j++) {
                if (image.get(j, i)) {
                    // A dark pixel after a light run starts the next dark run.
                    if ((currentState & 1) == 1) {
                        currentState++;
                    }
                    stateCount[currentState] = stateCount[currentState] + 1;
                } else if ((currentState & 1) == 0) {
                    if (currentState != 4) {
                        currentState++;
                        stateCount[currentState] = stateCount[currentState] + 1;
                    } else if (FinderPatternFinder.foundPatternCross(stateCount) && handlePossibleCenter(stateCount, i, j)) {
                        clearCounts(stateCount);
                        currentState = 0;
                    } else {
                        shiftCounts2(stateCount);
                        currentState = 3;
                    }
                } else {
                    stateCount[currentState] = stateCount[currentState] + 1;
                }
            }
            // A pattern whose last dark run touches the right edge never meets a closing light
            // pixel, so it is checked once more with maxJ as the end column.
            if (FinderPatternFinder.foundPatternCross(stateCount)) {
                handlePossibleCenter(stateCount, i, maxJ);
            }
        }
        FinderPattern[][] moduleTriplets = groupTriples();
        List<FinderPatternInfo> results = new ArrayList<>();
        for (FinderPattern[] moduleTriplet : moduleTriplets) {
            ResultPoint.orderBestPatterns(moduleTriplet);
            results.add(new FinderPatternInfo(moduleTriplet));
        }
        return results.isEmpty() ? EMPTY_RESULT_ARRAY : (FinderPatternInfo[]) results.toArray(new FinderPatternInfo[results.size()]);
    }

    // Picks triples of similar module size whose corners form a plausible right isosceles triangle.
    public final FinderPattern[][] groupTriples() throws NotFoundException {
        List<FinderPattern> triples = getPossibleCenters();
        int triplesSize = triples.size();
        // Fewer than three candidates can never form a triple.
        if (triplesSize < 3) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Exactly three candidates are returned as they are; the size and triangle tests below are
        // skipped.
        if (triplesSize == 3) {
            return new FinderPattern[][]{new FinderPattern[]{triples.get(0), triples.get(1), triples.get(2)}};
        }
        // Sorted by descending module size. Once a later candidate fails the size test against the
        // current one, every candidate after it differs even more, so the loop can stop with
        // break.
        Collections.sort(triples, new ModuleSizeComparator((ModuleSizeComparatorMarker) null));
        List<FinderPattern[]> result = new ArrayList<>();
        for (int i = 0; i < triplesSize - 2; i++) {
            FinderPattern b = triples.get(i);
            if (b != null) {
                for (int j = i + 1; j < triplesSize - 1; j++) {
                    FinderPattern c = triples.get(j);
                    if (c != null) {
                        float f = (b.getEstimatedModuleSize() - c.getEstimatedModuleSize()) / Math.min(b.getEstimatedModuleSize(), c.getEstimatedModuleSize());
                        if (Math.abs(b.getEstimatedModuleSize() - c.getEstimatedModuleSize()) > SIZE_TOLERANCE && f >= RELATIVE_SIZE_TOLERANCE) {
                            break;
                        }
                        for (int k = j + 1; k < triplesSize; k++) {
                            FinderPattern d = triples.get(k);
                            if (d != null) {
                                float f2 = (c.getEstimatedModuleSize() - d.getEstimatedModuleSize()) / Math.min(c.getEstimatedModuleSize(), d.getEstimatedModuleSize());
                                if (Math.abs(c.getEstimatedModuleSize() - d.getEstimatedModuleSize()) > SIZE_TOLERANCE && f2 >= RELATIVE_SIZE_TOLERANCE) {
                                    break;
                                }
                                FinderPattern[] test = {b, c, d};
                                ResultPoint.orderBestPatterns(test);
                                FinderPatternInfo info = new FinderPatternInfo(test);
                                float dA = ResultPoint.distance(info.getTopLeft(), info.getBottomLeft());
                                float dC = ResultPoint.distance(info.getTopRight(), info.getBottomLeft());
                                float dB = ResultPoint.distance(info.getTopLeft(), info.getTopRight());
                                // Module size comes from b, the largest of the three after the
                                // sort. Example: legs of 100 and 100 with module size 2 give 200 /
                                // 4 = 50 modules, within 9..180. The two legs must also differ by
                                // less than 10% of the shorter one.
                                float estimatedModuleCount = (dA + dB) / (b.getEstimatedModuleSize() * 2.0f);
                                if (!(estimatedModuleCount > MAX_ANGLE) && !(estimatedModuleCount < MIN_ANGLE)
                                        && !(Math.abs((dA - dB) / Math.min(dA, dB)) >= 0.1f)) {
                                    float dCpy = (float) Math.sqrt((double) ((dA * dA) + (dB * dB)));
                                    // The hypotenuse dC must be within 10% of sqrt(dA² + dB²).
                                    // With legs of 100 the expected value is about 141.4, so a
                                    // measured 140 passes (1.4 / 140 ≈ 0.01).
                                    if (!(Math.abs((dC - dCpy) / Math.min(dC, dCpy)) >= 0.1f)) {
                                        result.add(test);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (result.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (FinderPattern[][]) result.toArray(new FinderPattern[result.size()][]);
    }

    public static final class ModuleSizeComparator implements Serializable, Comparator<FinderPattern> {
        public ModuleSizeComparator() {
        }

        @Override
        public int compare(FinderPattern center1, FinderPattern center2) {
            // Returns -1 when center1 has the larger module size, so sorting puts larger sizes
            // first; equal sizes compare as 0.
            double value = (double) (center2.getEstimatedModuleSize() - center1.getEstimatedModuleSize());
            if (value < 0.0d) {
                return -1;
            }
            return value > 0.0d ? 1 : 0;
        }

        public ModuleSizeComparator(ModuleSizeComparatorMarker marker) {
            this();
        }
    }
}
