/*
 * Holds a flat float array whose length is the product of the shape's dimensions.
 */
package unnamed;

public class FloatTensor {
    public float[] data;
    public int[] shape;
    public int size;

    public FloatTensor(int[] shape) {
        this.shape = shape;
        this.size = computeSize(shape);
        this.data = new float[size];
    }

    /**
     * An empty shape gives 1 and any zero dimension gives 0; a negative product makes the
     * constructor's new float[] throw NegativeArraySizeException.
     */
    public static int computeSize(int[] shape) {
        int size = 1;
        for (int i = 0; i < shape.length; i++) {
            size *= shape[i];
        }
        return size;
    }

    public float[] getData() {
        return data;
    }

    public int getRank() {
        return shape.length;
    }

    public int getDimension(int i) {
        return shape[i];
    }

    public void reshape(int[] newShape) {
        this.shape = newShape;
        int newSize = computeSize(newShape);
        float[] newData = new float[newSize];
        // Keeps the leading elements: reshaping [2,3] to [4,2] copies 6 values and leaves 2 zeros,
        // while shrinking drops the tail.
        System.arraycopy(data, 0, newData, 0, Math.min(this.size, newSize));
        this.data = newData;
        this.size = newSize;
    }
}
