/*
 * Gives a view visual feedback while a back gesture runs. Each gesture update passes through
 * updateForBackEvent, which scales the view along its gravity edge by gesture progress and
 * counter-scales its children. When the gesture ends, resetScale animates the scales back to 1.
 * Alternatively, startSlideAnimation slides the view off toward its gravity side and then clears
 * the translation and reapplies scale for progress 0. BackAnimationHelper supplies the event
 * bookkeeping (beginBackEvent, updateBackEvent, consumeBackEvent), the view and the durations. The
 * three scale distances are read once from dimension resources in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SlideScaleAnimator extends BackAnimationHelper<View> {
    /**
     * Pixel distances; applyScaleForProgress divides them by the view's current width or height to
     * turn them into scale fractions.
     */
    public final float scaleXDistance;
    public final float scaleXOffset;
    public final float scaleYDistance;

    public SlideScaleAnimator(@NonNull View view) {
        super(view);
        Resources resources = view.getResources();
        this.scaleXDistance = resources.getDimension(AttrResources.dimen.scale_x_distance);
        this.scaleXOffset = resources.getDimension(AttrResources.dimen.scale_x_offset);
        this.scaleYDistance = resources.getDimension(AttrResources.dimen.scale_y_distance);
    }

    public void resetScale() {
        // Runs only when consumeBackEvent returns a pending event, so a reset without a started
        // gesture does nothing.
        if (super.consumeBackEvent() == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f));
        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setDuration(this.resetDuration);
        animatorSet.start();
    }

    public final boolean hasGravity(@GravityValue int gravity, @GravityValue int flags) {
        // Resolves relative gravity to absolute left/right for the view's layout direction, then
        // requires every bit of flags. Callers pass 3, the value of Gravity.LEFT, so true means
        // left gravity.
        return (GravityUtils.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this.view)) & flags) == flags;
    }

    public void startSlideAnimation(@NonNull BackGestureEvent backEvent, @GravityValue int gravity, @Nullable Animator.AnimatorListener animatorListener, @Nullable ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        boolean isLeftEdge = backEvent.getSwipeEdge() == 0;
        final boolean hasGravity = hasGravity(gravity, 3);
        // The slide distance is the view's scaled width plus its margin on the gravity side, so
        // the view fully leaves. For example, width 300, scaleX 0.9 and leftMargin 16 give 286,
        // animated to -286 for left gravity.
        float marginForEdge = this.view.getWidth() * this.view.getScaleX() + getMarginForEdge(hasGravity);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, hasGravity ? -marginForEdge : marginForEdge);
        if (animatorUpdateListener != null) {
            ofFloat.addUpdateListener(animatorUpdateListener);
        }
        ofFloat.setInterpolator(new SlideInterpolator());
        ofFloat.setDuration(Interpolators.lerpDuration(this.startDuration, this.endDuration, backEvent.getProgress()));
        final boolean leftEdge = isLeftEdge;
        final int edgeGravity = gravity;
        // Once the slide ends, the translation is cleared and progress-0 scale is reapplied, so
        // the view is back in place for its next showing.
        ofFloat.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                SlideScaleAnimator.this.view.setTranslationX(0.0f);
                SlideScaleAnimator.this.applyScaleForProgress(0.0f, leftEdge, edgeGravity);
            }
        });
        // Added after the internal listener, so the caller's onAnimationEnd runs after the view
        // has been reset.
        if (animatorListener != null) {
            ofFloat.addListener(animatorListener);
        }
        ofFloat.start();
    }

    public final int getMarginForEdge(boolean leftGravity) {
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // Views without margin layout params get 0, so the slide covers only the scaled width.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (leftGravity) {
                return marginLayoutParams.leftMargin;
            }
            return marginLayoutParams.rightMargin;
        }
        return 0;
    }

    public void startBackEvent(@NonNull BackGestureEvent backEvent) {
        super.beginBackEvent(backEvent);
    }

    @Ri4
    public void applyScaleForProgress(float progress, boolean isLeftEdge, @GravityValue int gravity) {
        float interpolated = interpolateProgress(progress);
        boolean hasGravity = hasGravity(gravity, 3);
        boolean edgeMatchesGravity = isLeftEdge == hasGravity;
        int width = this.view.getWidth();
        int height = this.view.getHeight();
        float viewWidth = width;
        // Skips a view that has not been laid out yet; this also keeps the divisions below from
        // dividing by zero.
        if (viewWidth <= 0.0f || height <= 0) {
            return;
        }
        // As fractions of size: scaleXOffset 20 on a 400-pixel width gives growX 0.05, so the
        // widest target is 5% over normal.
        float shrinkX = this.scaleXDistance / viewWidth;
        float growX = this.scaleXOffset / viewWidth;
        float shrinkY = this.scaleYDistance / height;
        // Pins the pivot at the gravity edge, so that edge stays still while the view scales.
        this.view.setPivotX(hasGravity ? 0.0f : viewWidth);
        // The view grows toward growX when the swipe edge is on its gravity side, and shrinks
        // toward shrinkX otherwise.
        float scaleXDelta = Interpolators.lerp(0.0f, edgeMatchesGravity ? growX : -shrinkX, interpolated);
        float scaleX = 1.0f + scaleXDelta;
        this.view.setScaleX(scaleX);
        float scaleY = 1.0f - Interpolators.lerp(0.0f, shrinkY, interpolated);
        this.view.setScaleY(scaleY);
        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // Child pivots sit on the parent's edges in child coordinates. For left gravity,
                // width - right + childWidth equals width - left, which is the parent's right
                // edge; otherwise -left is the parent's left edge.
                childAt.setPivotX(hasGravity ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                childAt.setPivotY(-childAt.getTop());
                // When the parent widens by scaleXDelta, children narrow by the same amount.
                float childScaleX = edgeMatchesGravity ? 1.0f - scaleXDelta : 1.0f;
                childAt.setScaleX(childScaleX);
                // The child's Y scale follows the parent's aspect change. For example, scaleX
                // 1.05, scaleY 0.98 and childScaleX 0.95 give about 1.018. A zero scaleY falls
                // back to 1 to avoid dividing by zero.
                childAt.setScaleY(scaleY != 0.0f ? (scaleX / scaleY) * childScaleX : 1.0f);
            }
        }
    }

    public void updateForBackEvent(@NonNull BackGestureEvent backEvent, @GravityValue int gravity) {
        // Ignored when updateBackEvent returns null. Swipe edge 0 is taken as the left edge.
        if (super.updateBackEvent(backEvent) == null) {
            return;
        }
        applyScaleForProgress(backEvent.getProgress(), backEvent.getSwipeEdge() == 0, gravity);
    }

}
