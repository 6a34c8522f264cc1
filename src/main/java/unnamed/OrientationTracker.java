/*
 * Turns timestamped rotation-vector samples into rotation matrices, corrected by a reference frame
 * taken from the first sample used. addSample queues samples. getRotationMatrix takes the sample
 * that pollFloor returns for a timestamp and converts it to a matrix. On first use it also derives
 * the reference from that sample, then writes reference × rotation into the caller's array. reset
 * empties the queue, so the next matched sample sets a new reference.
 */
package unnamed;

import android.opengl.Matrix;

import androidx.media3.common.util.GlUtil;

public final class OrientationTracker {

    public final TimedQueue<float[]> sampleQueue;
    public final float[] rotationMatrix = new float[16];
    public final float[] referenceMatrix = new float[16];
    /**
     * False until the first successful getRotationMatrix after construction or reset; while it is
     * true, referenceMatrix is reused unchanged.
     */
    public boolean referenceInitialized;

    public OrientationTracker() {
        TimedQueue<float[]> queue = new TimedQueue<>();
        this.sampleQueue = queue;
    }

    public void addSample(long timestamp, float[] sample) {
        this.sampleQueue.add(timestamp, sample);
    }

    public void reset() {
        this.sampleQueue.clear();
        this.referenceInitialized = false;
    }

    public boolean getRotationMatrix(float[] matrix, long timestamp) {
        float[] rotationSample = this.sampleQueue.pollFloor(timestamp);
        // No sample for this timestamp: return false and leave the caller's matrix untouched.
        if (rotationSample == null) {
            return false;
        }
        setRotationFromVector(this.rotationMatrix, rotationSample);
        if (!this.referenceInitialized) {
            computeReferenceFrame(this.referenceMatrix, this.rotationMatrix);
            this.referenceInitialized = true;
        }
        // Output must be an array of at least 16 floats, distinct from the two operand arrays,
        // because multiplyMM must not write over its inputs.
        Matrix.multiplyMM(matrix, 0, this.referenceMatrix, 0, this.rotationMatrix, 0);
        return true;
    }

    /**
     * Negates y and z, uses the vector's length as an angle in radians and its direction as the
     * axis; for example (0, 0, 0.5) gives about 28.65 degrees about (0, 0, -1), and a zero vector
     * yields the identity.
     */
    public static void setRotationFromVector(float[] matrix, float[] rotationVector) {
        float x = rotationVector[0];
        float y = -rotationVector[1];
        float z = -rotationVector[2];
        float length = Matrix.length(x, y, z);
        if (length != 0.0f) {
            Matrix.setRotateM(matrix, 0, (float) Math.toDegrees((double) length), x / length, y / length, z / length);
        } else {
            GlUtil.setToIdentity(matrix);
        }
    }

    /**
     * Builds a rotation about the y axis from elements 8 and 10 of the column-major input,
     * normalised by their length; for example 0.8 and 0.6 give slots 0, 2, 8 and 10 the values
     * 0.6, 0.8, -0.8 and 0.6.
     */
    public static void computeReferenceFrame(float[] matrix, float[] rotation) {
        GlUtil.setToIdentity(matrix);
        float sqrt = (float) Math.sqrt((double) ((rotation[10] * rotation[10]) + (rotation[8] * rotation[8])));
        matrix[0] = rotation[10] / sqrt;
        matrix[2] = rotation[8] / sqrt;
        matrix[8] = (-rotation[8]) / sqrt;
        matrix[10] = rotation[10] / sqrt;
    }
}
