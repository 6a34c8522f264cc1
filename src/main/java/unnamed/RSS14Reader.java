/*
 * Decodes RSS-14 barcodes one row at a time and collects candidate left and right halves across
 * rows. Each decodeRow decodes a start guard, a finder pattern and two data characters for the
 * left side, then does the same after row.r() for the right side, merging each half into pairs or
 * reversePairs. A result is built once a left entry and a right entry both have c() above 1 and
 * pass isValidPair, so the lists persist between calls until reset clears them.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class RSS14Reader extends AbstractRSSReader {
    public final List<Pair> pairs = new ArrayList<>();
    public final List<Pair> reversePairs = new ArrayList<>();

    /**
     * Group tables, indexed by the group that decodeDataCharacter derives from a module sum;
     * outside characters use the five-entry tables and inside characters the four-entry ones.
     */
    public static final int[] outsideEvenSubsets = {1, 10, 34, 70, 126};
    public static final int[] insideEvenSubsets = {4, 20, 48, 81};
    public static final int[] outsideGSums = {0, 161, 961, 2015, 2715};
    public static final int[] insideGSums = {0, 336, 1036, 1516};
    public static final int[] outsideOddWidest = {8, 6, 4, 3, 1};
    public static final int[] insideOddWidest = {2, 4, 6, 8};

    public static final int[][] finderPatterns = {
            {3, 8, 2, 1},
            {3, 5, 5, 1},
            {3, 3, 7, 1},
            {3, 1, 9, 1},
            {2, 7, 4, 1},
            {2, 5, 6, 1},
            {2, 3, 8, 1},
            {1, 5, 7, 1},
            {1, 3, 9, 1}
    };

    @Override
    public void reset() {
        pairs.clear();
        reversePairs.clear();
    }

    @Override
    public BarcodeResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
            throws NotFoundException {

        Pair leftPair = decodePair(row, false, rowNumber, hints);
        addOrMerge(pairs, leftPair);

        row.r();
        Pair rightPair = decodePair(row, true, rowNumber, hints);
        addOrMerge(reversePairs, rightPair);

        row.r();

        // Every left entry with c() above 1 is tried against every such right entry; the first
        // combination that passes isValidPair wins, in list order.
        for (Pair pair : pairs) {
            if (pair.c() > 1) {
                for (Pair reversePair : reversePairs) {
                    if (reversePair.c() > 1 && isValidPair(pair, reversePair)) {
                        return buildResult(pair, reversePair);
                    }
                }
            }
        }

        throw NotFoundException.a();
    }

    /**
     * Two entries count as duplicates when their b() values are equal: the first match gets e()
     * and the new pair is discarded; otherwise the pair is appended. Null is ignored.
     */
    public static void addOrMerge(Collection<Pair> collection, Pair pair) {
        if (pair == null) {
            return;
        }

        boolean merged = false;

        for (Pair existing : collection) {
            if (existing.b() == pair.b()) {
                existing.e();
                merged = true;
                break;
            }
        }

        if (!merged) {
            collection.add(pair);
        }
    }

    public static boolean isValidPair(Pair pair1, Pair pair2) {
        // Example: left a() of 50 and right a() of 3 give (50 + 48) % 79 = 19.
        int checksum = (pair1.a() + (16 * pair2.a())) % 79;

        int rightByte = 9 * pair1.d().c();
        int leftByte = pair2.d().c();

        // Example: 9 * 8 + 3 = 75 passes both steps and becomes 73; a sum of 9 becomes 8, and a
        // sum of 8 stays 8.
        int checkCharacterValue = rightByte + leftByte;

        if (checkCharacterValue > 72) {
            checkCharacterValue--;
        }
        if (checkCharacterValue > 8) {
            checkCharacterValue--;
        }

        return checksum == checkCharacterValue;
    }

    public static BarcodeResult buildResult(Pair pair1, Pair pair2) {
        String text = String.valueOf(pair1.b() * 4537077L + pair2.b());

        StringBuilder buffer = new StringBuilder(14);

        // Left-pads the number with zeros to 13 digits; for the text "1" this adds 12 zeros.
        for (int i = 13 - text.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(text);

        int checkDigit = 0;

        // Even positions weigh 3 and odd positions weigh 1. For "0000000000001" the only nonzero
        // digit is at position 12, giving 3, so the check digit is 10 - 3 = 7; a sum ending in 0
        // gives 10, which is written as 0.
        for (int i = 0; i < 13; i++) {
            int digit = buffer.charAt(i) - '0';
            checkDigit += (i & 0x01) == 0 ? 3 * digit : digit;
        }
        checkDigit = 10 - (checkDigit % 10);

        buffer.append(checkDigit == 10 ? 0 : checkDigit);

        ResultPoint[] leftPoints = pair1.d().a();
        ResultPoint[] rightPoints = pair2.d().a();

        String resultingText = buffer.toString();
        ResultPoint[] points = new ResultPoint[] {
                leftPoints[0],
                leftPoints[1],
                rightPoints[0],
                rightPoints[1],
        };

        return new BarcodeResult(resultingText, null, points, BarcodeFormat.RSS_14);
    }

    public final Pair decodePair(BitArray row, boolean right, int rowNumber,
                                 Map<DecodeHintType, ?> hints) {
        // Any NotFoundException from the guard, the finder or either character makes this return
        // null instead of throwing, and addOrMerge then drops the null.
        try {
            int[] startGuard = findStartGuard(row, right);
            FinderPattern finderPattern = findFinderPattern(row, rowNumber, right, startGuard);
            ResultPointCallback resultPointCallback = hints == null ? null :
                    (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (resultPointCallback != null) {
                // The callback gets the guard's midpoint, mirrored for the right side: a guard of
                // [10, 20] gives 15, and with row.n() of 100 the right side reports 84.
                float center = (startGuard[0] + startGuard[1]) / 2.0f;
                if (right) {
                    center = row.n() - 1 - center;
                }
                resultPointCallback.foundPossibleResultPoint(new ResultPoint(center, rowNumber));
            }
            DataCharacter outside = decodeDataCharacter(row, finderPattern, true);
            DataCharacter inside = decodeDataCharacter(row, finderPattern, false);
            // The first argument weighs the outside character by 1597, and the second weighs the
            // inside character by 4.
            return new Pair(
                    1597 * outside.b() + inside.b(),
                    outside.a() + 4 * inside.a(),
                    finderPattern);
        } catch (NotFoundException ignored) {
            return null;
        }
    }

    public final int[] findStartGuard(BitArray row, boolean right) throws NotFoundException {
        boolean isWhite = false;
        int nextStart = 0;
        int[] counters = l();
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;

        // Skips to the first pixel whose color suits the side: with right false it stops on the
        // first set pixel, and with right true on the first unset one.
        while (nextStart < row.n()) {
            isWhite = !row.get(nextStart);
            if (right == isWhite) {
                break;
            }
            nextStart++;
        }

        int counterPosition = 0;
        int patternStart = nextStart;
        for (int i = nextStart, e = row.n(); i < e; i++) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                // After four runs the window is tested; on failure it slides forward by two runs.
                // Example: widths {3, 2, 4, 5} move patternStart by 5 and leave {4, 5, 1, 0},
                // where the 1 is the run that starts at i.
                if (counterPosition == 3) {
                    if (AbstractRSSReader.isFinderPattern(counters)) {
                        return new int[]{patternStart, i};
                    }
                    patternStart += counters[0] + counters[1];

                    System.arraycopy(counters, 2, counters, 0, 2);

                    counters[2] = 0;
                    counters[3] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.a();
    }

    public final FinderPattern findFinderPattern(BitArray row, int rowNumber, boolean right,
                                                 int[] startGuard) throws NotFoundException {
        boolean firstIsBlack = row.get(startGuard[0]);

        // Walks left over pixels of the other color until it meets one matching the guard's first
        // pixel, then steps back one, so firstElementStart is where the run just before the guard
        // begins, or 0 at the row edge.
        int firstElementStart = startGuard[0] - 1;

        while (firstElementStart >= 0 && firstIsBlack != row.get(firstElementStart)) {
            firstElementStart--;
        }
        firstElementStart++;
        int firstCounter = startGuard[0] - firstElementStart;

        int[] counters = l();
        // Shifts the l() array right by one slot, dropping its last entry, and puts the width of
        // the preceding run first.
        System.arraycopy(counters, 0, counters, 1, counters.length - 1);

        counters[0] = firstCounter;
        int value = AbstractRSSReader.parseFinderValue(counters, finderPatterns);
        int start = firstElementStart;
        int end = startGuard[1];
        // For the right side, start and end are mirrored: with row.n() of 100, 10 and 30 become 89
        // and 69.
        if (right) {
            start = row.n() - 1 - start;
            end = row.n() - 1 - end;
        }
        return new FinderPattern(
                value,
                new int[]{firstElementStart, startGuard[1]},
                start,
                end,
                rowNumber);
    }

    public final DataCharacter decodeDataCharacter(BitArray row, FinderPattern finderPattern,
                                                   boolean outsideChar) throws NotFoundException {
        int[] counters = k();
        for (int i = 0; i < counters.length; i++) {
            counters[i] = 0;
        }

        if (outsideChar) {
            OneDReader.h(row, finderPattern.b()[0], counters);
        } else {
            OneDReader.g(row, finderPattern.b()[1] + 1, counters);
            for (int i = 0, j = counters.length - 1; i < j; i++, j--) {
                int temp = counters[i];
                counters[i] = counters[j];
                counters[j] = temp;
            }
        }

        // Outside characters spread their width over 16 modules and inside ones over 15, so
        // elementWidth is the width of one module.
        int numModules = outsideChar ? 16 : 15;
        float elementWidth = MathUtils.sum(counters) / (float) numModules;

        int[] oddCounts = o();
        int[] evenCounts = m();
        float[] oddRoundingErrors = p();
        float[] evenRoundingErrors = n();

        for (int i = 0; i < counters.length; i++) {
            // Example: a total width of 32 for an outside character gives an elementWidth of 2.0;
            // a width of 5 is 2.5 modules, which rounds to 3 with an error of -0.5. Counts are
            // clamped to the range 1 to 8.
            float value = 1.0f * counters[i] / elementWidth;
            int count = (int) (value + 0.5f);
            if (count <= 0) {
                count = 1;
            } else if (count > 8) {
                count = 8;
            }
            int offset = i / 2;
            if ((i & 0x01) == 0) {
                oddCounts[offset] = count;
                oddRoundingErrors[offset] = value - count;
            } else {
                evenCounts[offset] = count;
                evenRoundingErrors[offset] = value - count;
            }
        }

        // adjustOddEven takes no arrays; it reads the sums again through o() and m() and corrects
        // the counts before the sums below are taken.
        adjustOddEven(outsideChar, numModules);

        int oddSum = 0;
        int oddChecksumPortion = 0;
        // Reading backwards builds a base-9 number: counts {1, 2, 3, 4} give 1 + 2*9 + 3*81 +
        // 4*729 = 3178. The even portion is weighted by 3 in checksumPortion.
        for (int i = oddCounts.length - 1; i >= 0; i--) {
            oddChecksumPortion = oddChecksumPortion * 9 + oddCounts[i];
            oddSum += oddCounts[i];
        }
        int evenChecksumPortion = 0;
        int evenSum = 0;
        for (int i = evenCounts.length - 1; i >= 0; i--) {
            evenChecksumPortion = evenChecksumPortion * 9 + evenCounts[i];
            evenSum += evenCounts[i];
        }
        int checksumPortion = oddChecksumPortion + 3 * evenChecksumPortion;

        if (outsideChar) {
            // Example: an oddSum of 8 gives group 2, oddWidest 4, tEven 34 and gSum 961, so the
            // value is vOdd * 34 + vEven + 961.
            if ((oddSum & 0x01) != 0 || oddSum > 12 || oddSum < 4) {
                throw NotFoundException.a();
            }
            int group = (12 - oddSum) / 2;
            int oddWidest = outsideOddWidest[group];
            int evenWidest = 9 - oddWidest;
            int vOdd = RSSUtils.getRSSvalue(oddCounts, oddWidest, false);
            int vEven = RSSUtils.getRSSvalue(evenCounts, evenWidest, true);
            int tEven = outsideEvenSubsets[group];
            int gSum = outsideGSums[group];
            return new DataCharacter(vOdd * tEven + vEven + gSum, checksumPortion);
        }

        // Inside characters check the even sum instead, from 4 to 10, giving groups 0 to 3.
        // Example: an evenSum of 6 gives group 2, so the value is vEven * 48 + vOdd + 1036.
        if ((evenSum & 0x01) != 0 || evenSum > 10 || evenSum < 4) {
            throw NotFoundException.a();
        }
        int group = (10 - evenSum) / 2;
        int oddWidest = insideOddWidest[group];
        int evenWidest = 9 - oddWidest;
        int vOdd = RSSUtils.getRSSvalue(oddCounts, oddWidest, true);
        int vEven = RSSUtils.getRSSvalue(evenCounts, evenWidest, false);
        int tOdd = insideEvenSubsets[group];
        int gSum = insideGSums[group];
        return new DataCharacter(vEven * tOdd + vOdd + gSum, checksumPortion);
    }

    public final void adjustOddEven(boolean outsideChar, int numModules)
            throws NotFoundException {
        int oddSum = MathUtils.sum(o());
        int evenSum = MathUtils.sum(m());

        boolean incrementOdd = false;
        boolean decrementOdd = false;
        boolean incrementEven = false;
        boolean decrementEven = false;

        if (outsideChar) {
            if (oddSum > 12) {
                decrementOdd = true;
            } else if (oddSum < 4) {
                incrementOdd = true;
            }
            if (evenSum > 12) {
                decrementEven = true;
            } else if (evenSum < 4) {
                incrementEven = true;
            }
        } else {
            if (oddSum > 11) {
                decrementOdd = true;
            } else if (oddSum < 5) {
                incrementOdd = true;
            }
            if (evenSum > 10) {
                decrementEven = true;
            } else if (evenSum < 4) {
                incrementEven = true;
            }
        }

        // The total may differ from numModules by at most one; any other mismatch ends decoding.
        // Odd parity is wrong when odd for outside characters and when even for inside ones, and
        // even parity is wrong when odd.
        int mismatch = oddSum + evenSum - numModules;
        boolean oddParityBad = (oddSum & 0x01) == (outsideChar ? 1 : 0);
        boolean evenParityBad = (evenSum & 0x01) == 1;

        // With one module too many, the side with bad parity loses one. Example: an outside
        // character with 16 modules, oddSum 9 and evenSum 8 gives mismatch 1 with only odd parity
        // bad, so decrementOdd is set. When both sides or neither side is bad, the input is
        // rejected.
        if (mismatch == 1) {
            if (oddParityBad) {
                if (evenParityBad) {
                    throw NotFoundException.a();
                }
                decrementOdd = true;
            } else {
                if (!evenParityBad) {
                    throw NotFoundException.a();
                }
                decrementEven = true;
            }
        } else if (mismatch == -1) {
            if (oddParityBad) {
                if (evenParityBad) {
                    throw NotFoundException.a();
                }
                incrementOdd = true;
            } else {
                if (!evenParityBad) {
                    throw NotFoundException.a();
                }
                incrementEven = true;
            }
        } else if (mismatch == 0) {
            if (oddParityBad) {
                if (!evenParityBad) {
                    throw NotFoundException.a();
                }
                if (oddSum < evenSum) {
                    incrementOdd = true;
                    decrementEven = true;
                } else {
                    decrementOdd = true;
                    incrementEven = true;
                }
            } else {
                if (evenParityBad) {
                    throw NotFoundException.a();
                }
            }
        } else {
            throw NotFoundException.a();
        }

        // A side marked both up and down, from a range check that clashes with the parity rule,
        // ends decoding.
        if (incrementOdd) {
            if (decrementOdd) {
                throw NotFoundException.a();
            }
            q(o(), p());
        }
        if (decrementOdd) {
            AbstractRSSReader.j(o(), p());
        }
        if (incrementEven) {
            if (decrementEven) {
                throw NotFoundException.a();
            }
            q(m(), n());
        }
        if (decrementEven) {
            AbstractRSSReader.j(m(), n());
        }
    }
}
