/*
 * Turns touch drags into an accumulated rotation and reports it to a RotationCallback. Touch
 * events go through a GestureDetector, which calls back onDown and onScroll. Each scroll rotates
 * the drag delta by the current angle, which onOrientationChanged sets, before adding it. The
 * vertical part is clamped to ±MAX_PITCH, and single taps are forwarded to the callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 将触屏拖动转换成旋转角度, 拖动方向按当前的旋转角度进行校正, 上下的角度限制在 ±45 度以内
 */
public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener, DisplayRotationTracker.OrientationListener {
    public static final float MAX_PITCH = 45.0f;

    public final GestureDetector gestureDetector;
    public final RotationCallback callback;
    public final float sensitivity;
    public final PointF lastTouchPoint = new PointF();
    public final PointF rotation = new PointF();
    /**
     * In radians, as fed to cos and sin; starts at π and becomes -roll on each orientation change,
     * and volatile makes the latest write visible to onScroll.
     */
    public volatile float angle;

    public interface RotationCallback {
        void onRotated(PointF rotation);

        boolean onSingleTapUp(MotionEvent e);
    }

    public TouchRotationListener(Context context, RotationCallback callback, float sensitivity) {
        this.callback = callback;
        this.sensitivity = sensitivity;
        gestureDetector = new GestureDetector(context, this);
        angle = (float) Math.PI;
    }

    @vy
    @Override
    public void onOrientationChanged(float[] orientationMatrix, float roll) {
        this.angle = -roll;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        lastTouchPoint.set(e.getX(), e.getY());
        // Returning true keeps the GestureDetector delivering this gesture's scroll events.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float x = (e2.getX() - lastTouchPoint.x) / sensitivity;
        float y = (e2.getY() - lastTouchPoint.y) / sensitivity;
        lastTouchPoint.set(e2.getX(), e2.getY());
        double currentAngle = angle;
        float rotateX = (float) Math.cos(currentAngle);
        float rotateY = (float) Math.sin(currentAngle);
        // Example: angle π gives cos -1 and sin about 0; a 20 px right drag at sensitivity 10
        // makes x 2, so rotation.x grows by 2 and rotation.y moves by -y.
        rotation.x -= (rotateX * x - rotateY * y);
        rotation.y = Math.max(-MAX_PITCH, Math.min(MAX_PITCH, rotation.y + (rotateY * x + rotateX * y)));
        callback.onRotated(rotation);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return callback.onSingleTapUp(e);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

}
