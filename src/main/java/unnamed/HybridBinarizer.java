/*
 * Turns a luminance image into a black-and-white matrix, using a local threshold for each 8x8
 * block. getBlackMatrix builds the matrix once and caches it in blackMatrix. calculateBlackPoints
 * estimates a dark level for each block, and calculateThresholdForBlocks averages those levels
 * over a 5x5 block window and thresholds each block's pixels with thresholdBlock. Images narrower
 * or shorter than 40 pixels go to the superclass's getBlackMatrix instead.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.lang.reflect.Array;

public final class HybridBinarizer extends p01 {
    public static final int BLOCK_SHIFT = 3;
    public static final int BLOCK_MASK = 7;
    public static final int BLOCK_SIZE = 8;
    public static final int MIN_DIMENSION = 40;
    public static final int MIN_DYNAMIC_RANGE = 24;
    public Fy blackMatrix;

    public HybridBinarizer(VH1 luminanceSource) {
        super(luminanceSource);
    }

    // One black point per 8x8 block: the block average, or for flat blocks an estimate from the neighbours.
    public static int[][] calculateBlackPoints(byte[] luminances, int subWidth, int subHeight, int width, int height) {
        int[][] blackPoints = (int[][]) Array.newInstance(Integer.TYPE, subHeight, subWidth);
        for (int y = 0; y < subHeight; y++) {
            int yOffset = y << 3;
            int maxYOffset = height - 8;
            // Edge blocks are pulled back so that all 8 rows and columns stay inside the image;
            // with a width of 100, block 12 would start at 96 but starts at 92, overlapping block
            // 11.
            if (yOffset > maxYOffset) {
                yOffset = maxYOffset;
            }
            for (int x = 0; x < subWidth; x++) {
                int xOffset = x << 3;
                int maxXOffset = width - 8;
                if (xOffset > maxXOffset) {
                    xOffset = maxXOffset;
                }
                int offset = (yOffset * width) + xOffset;
                int row = 0;
                int sum = 0;
                int max = 0;
                int min = 255;
                while (row < 8) {
                    for (int column = 0; column < 8; column++) {
                        // Masking with 0xff reads the signed byte as a value from 0 to 255.
                        int pixel = luminances[offset + column] & 0xff;
                        sum += pixel;
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    // Once the range is known to be large enough, only the sum of the remaining rows is needed.
                    if (max - min > 24) {
                        // This loop sums the rest of the block and leaves row at 8, so the row++
                        // that follows ends the outer loop.
                        while (true) {
                            row++;
                            offset += width;
                            if (row >= 8) {
                                break;
                            }
                            for (int column = 0; column < 8; column++) {
                                sum += luminances[offset + column] & 0xff;
                            }
                        }
                    }
                    row++;
                    offset += width;
                }
                // Shifting right by 6 divides by the 64 pixels of the block.
                int average = sum >> 6;
                if (max - min <= 24) {
                    // A flat block gets half its minimum. If the upper, left and upper-left
                    // neighbours, with the left one counted twice, average above that minimum, the
                    // average is used instead. For example, neighbours 100, 80 and 90 give (100 +
                    // 160 + 90) / 4 = 87, so a minimum of 95 keeps 47 while a minimum of 60 takes
                    // 87.
                    average = min / 2;
                    if (y > 0 && x > 0) {
                        int[] previousRow = blackPoints[y - 1];
                        int neighbourAverage = (previousRow[x] + (blackPoints[y][x - 1] * 2) + previousRow[x - 1]) / 4;
                        if (min < neighbourAverage) {
                            average = neighbourAverage;
                        }
                    }
                }
                blackPoints[y][x] = average;
            }
        }
        return blackPoints;
    }

    public static void calculateThresholdForBlocks(byte[] luminances, int subWidth, int subHeight, int width, int height, int[][] blackPoints, Fy matrix) {
        for (int y = 0; y < subHeight; y++) {
            int yOffset = y << 3;
            int maxYOffset = height - 8;
            if (yOffset > maxYOffset) {
                yOffset = maxYOffset;
            }
            // cap keeps the 5x5 window inside the grid, so blocks near an edge reuse the window of
            // the nearest inner block; this needs at least 5 blocks per side, which the 40-pixel
            // minimum gives.
            int top = cap(y, 2, subHeight - 3);
            for (int x = 0; x < subWidth; x++) {
                int xOffset = x << 3;
                int maxXOffset = width - 8;
                if (xOffset > maxXOffset) {
                    xOffset = maxXOffset;
                }
                int left = cap(x, 2, subWidth - 3);
                int sum = 0;
                // Average the black points of the surrounding 5x5 blocks.
                for (int z = -2; z <= 2; z++) {
                    int[] blackRow = blackPoints[top + z];
                    sum = sum + blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                }
                // sum / 25 is the mean of the 25 black points, and it becomes the threshold for
                // this block.
                thresholdBlock(luminances, xOffset, yOffset, sum / 25, width, matrix);
            }
        }
    }

    /**
     * Clamps value into min..max inclusive, so cap(0, 2, 9) is 2 and cap(11, 2, 9) is 9.
     */
    public static int cap(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * stride is the full image width, so offset moves down one image row on each pass. Each pixel
     * at or below the threshold is passed to matrix.r at its image coordinates.
     */
    public static void thresholdBlock(byte[] luminances, int xOffset, int yOffset, int threshold, int stride, Fy matrix) {
        int offset = (yOffset * stride) + xOffset;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                if ((luminances[offset + x] & 0xff) <= threshold) {
                    matrix.r(xOffset + x, yOffset + y);
                }
            }
            offset += stride;
        }
    }

    @Override
    public ly createBinarizer(VH1 luminanceSource) {
        return new HybridBinarizer(luminanceSource);
    }

    @Override
    public Fy getBlackMatrix() throws NotFoundException {
        // Once a matrix has been built, later calls return it without computing it again.
        Fy matrix = this.blackMatrix;
        if (matrix != null) {
            return matrix;
        }
        VH1 luminanceSource = e();
        int width = luminanceSource.e();
        int height = luminanceSource.b();
        if (width >= 40 && height >= 40) {
            byte[] luminances = luminanceSource.c();
            // Block counts round up, so a partial block at the edge still gets its own entry; a
            // width of 100 gives 12 full blocks plus one, 13 in all.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 7) != 0) {
                subHeight++;
            }
            int[][] blackPoints = calculateBlackPoints(luminances, subWidth, subHeight, width, height);
            Fy newMatrix = new Fy(width, height);
            calculateThresholdForBlocks(luminances, subWidth, subHeight, width, height, blackPoints, newMatrix);
            this.blackMatrix = newMatrix;
        } else {
            this.blackMatrix = super.getBlackMatrix();
        }
        return this.blackMatrix;
    }
}
