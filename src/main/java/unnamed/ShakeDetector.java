/*
 * Sensor listener that turns each reading's three-axis acceleration into a magnitude in units of
 * standard gravity. It calls the registered OnShakeListener when that magnitude exceeds about 2.3
 * g. Every entry point first asks CrashShield whether this instance is marked as crashing and
 * returns early if so. Throwables raised inside go to CrashShield.handle instead of propagating.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeDetector implements SensorEventListener {
    public OnShakeListener listener;
    /**
     * 2.3F widened to double equals 2.299999952316284, the literal compared against in
     * onSensorChanged.
     */
    public static final double SHAKE_THRESHOLD_GFORCE = 2.3F;

    public void setOnShakeListener(OnShakeListener listener) {
        if (CrashShield.isCrashing(this)) {
            return;
        }

        try {
            this.listener = listener;
        } catch (Throwable e) {
            CrashShield.handle(e, this);
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (CrashShield.isCrashing(this)) {
            return;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (CrashShield.isCrashing(this)) {
            return;
        }

        try {
            // With no listener registered, readings are ignored.
            if (this.listener == null) {
                return;
            }

            // Reads the first three values, as an accelerometer event supplies them.
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Acceleration per axis in units of standard gravity
            double gX = x / 9.80665F;
            double gY = y / 9.80665F;
            double gZ = z / 9.80665F;
            // For example, (0, 0, 9.80665) gives 1.0 g and does not fire. A reading of (20, 10,
            // 9.8) gives about 2.49 g, which does.
            double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
            // The comparison is strictly greater, and each qualifying event calls onShake, so a
            // sustained shake can fire on consecutive events.
            if (gForce > 2.299999952316284D) {
                this.listener.onShake();
            }
        } catch (Throwable e) {
            CrashShield.handle(e, this);
        }

    }

    public interface OnShakeListener {
        void onShake();
    }
}
