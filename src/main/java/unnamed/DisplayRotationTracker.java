/*
 * Turns rotation-vector sensor events into a 4x4 rotation matrix plus a roll angle and hands both
 * to every registered OrientationListener. Each event runs the same steps in a fixed order: build
 * the matrix, remap it for the display rotation, read the roll, rotate 90 degrees about X, and
 * multiply by a reference matrix taken from the first sample. rotationMatrix is changed in place
 * and remappedMatrix is reused as scratch by three steps, so listeners get the live array that the
 * next event overwrites.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

public final class DisplayRotationTracker implements SensorEventListener {

    public interface OrientationListener {
        void onOrientationChanged(float[] matrix, float roll);
    }

    public final Display display;
    public final OrientationListener[] orientationListeners;
    /**
     * Column-major 4x4 buffers, the layout both SensorManager and android.opengl.Matrix use;
     * remappedMatrix holds valid data only inside the method that last wrote it.
     */
    public final float[] rotationMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    public final float[] referenceMatrix = new float[16];
    public final float[] orientationAngles = new float[3];
    /**
     * Stays false until the first event fills referenceMatrix; nothing here resets it, so the
     * reference stays fixed for this tracker's lifetime.
     */
    public boolean referenceInitialized;

    public DisplayRotationTracker(
            Display display,
            OrientationListener... listeners) {
        this.display = display;
        this.orientationListeners = listeners;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // no-op
    }

    @SensorUpdate
    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        remapForDisplayRotation(rotationMatrix, display.getRotation());
        // Roll is read after display remapping but before the portrait rotation and reference
        // correction.
        float roll = getRoll(rotationMatrix);
        applyPortraitRotation(rotationMatrix);
        applyReferenceCorrection(rotationMatrix);
        notifyOrientationListeners(rotationMatrix, roll);
    }

    public final void remapForDisplayRotation(float[] output, int rotation) {
        int axisX;
        int axisY;
        switch (rotation) {
            case Surface.ROTATION_0:
                return;
            case Surface.ROTATION_90:
                axisX = SensorManager.AXIS_Y;
                axisY = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_180:
                axisX = SensorManager.AXIS_MINUS_X;
                axisY = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_270:
                axisX = SensorManager.AXIS_MINUS_Y;
                axisY = SensorManager.AXIS_X;
                break;
            default:
                throw new IllegalStateException();
        }
        // remapCoordinateSystem needs separate input and output arrays, so the matrix is copied to
        // scratch first; ROTATION_0 returns early and leaves the matrix as it is.
        System.arraycopy(output, 0, remappedMatrix, 0, remappedMatrix.length);
        SensorManager.remapCoordinateSystem(remappedMatrix, axisX, axisY, output);
    }

    public final float getRoll(float[] rotationMatrix) {
        // Mapping X to X and Y to minus Z treats the device as held upright; getOrientation then
        // fills azimuth, pitch and roll in radians, and index 2 is the roll.
        SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, remappedMatrix);
        SensorManager.getOrientation(remappedMatrix, orientationAngles);
        return orientationAngles[2];
    }

    public final void applyReferenceCorrection(float[] matrix) {
        if (!referenceInitialized) {
            OrientationTracker.computeReferenceFrame(referenceMatrix, matrix);
            referenceInitialized = true;
        }
        // multiplyMM's result must not overlap its inputs, hence the copy; the result is the
        // current matrix times the reference.
        System.arraycopy(matrix, 0, remappedMatrix, 0, remappedMatrix.length);
        Matrix.multiplyMM(matrix, 0, remappedMatrix, 0, referenceMatrix, 0);
    }

    public final void notifyOrientationListeners(float[] matrix, float roll) {
        for (OrientationListener orientationListener : orientationListeners) {
            orientationListener.onOrientationChanged(matrix, roll);
        }
    }

    public static void applyPortraitRotation(float[] matrix) {
        // Post-multiplies in place by a 90 degree rotation about the X axis.
        Matrix.rotateM(matrix, 0, 90, 1, 0, 0);
    }
}
