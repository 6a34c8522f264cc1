/*
 * Samples a grid of cells out of an image through a perspective transform, producing a BitMatrix
 * of the requested size. The corner-point overload builds the transform between the two sets of
 * four corner points and hands off to the transform overload, which samples row by row.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class GridSampler extends AbstractGridSampler {
    @Override
    public BitMatrix sampleGrid(BitMatrix bits, int dimensionX, int dimensionY, float p1ToX, float p1ToY, float p2ToX, float p2ToY, float p3ToX, float p3ToY, float p4ToX, float p4ToY, float p1FromX, float p1FromY, float p2FromX, float p2FromY, float p3FromX, float p3FromY, float p4FromX, float p4FromY) throws NotFoundException {
        return sampleGrid(bits, dimensionX, dimensionY, PerspectiveTransform.quadrilateralToQuadrilateral(p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY, p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY));
    }

    @Override
    public BitMatrix sampleGrid(BitMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform) throws NotFoundException {
        // Non-positive sizes cannot form a grid, so they are reported as not found instead of
        // producing an empty matrix.
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
        // Holds one row of cell centres as interleaved x,y pairs, which is why it is twice
        // dimensionX long; the same array is reused for every row.
        float[] points = new float[(dimensionX * 2)];
        int maxX = points.length;
        for (int y = 0; y < dimensionY; y++) {
            float iValue = ((float) y) + 0.5f;
            for (int x = 0; x < maxX; x += 2) {
                // Cell centres sit at index + 0.5; e.g. cell 3 of row 2 starts as (3.5, 2.5)
                // before the transform maps it into the image.
                points[x] = ((float) (x / 2)) + 0.5f;
                points[x + 1] = iValue;
            }
            transform.transformPoints(points);
            AbstractGridSampler.checkAndNudgePoints(image, points);
            for (int x = 0; x < maxX; x += 2) {
                try {
                    if (image.get((int) points[x], (int) points[x + 1])) {
                        bits.set(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        }
        return bits;
    }
}
