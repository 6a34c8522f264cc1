/*
 * Moves, scales and rotates a group of sibling views together inside a ConstraintLayout by setting
 * each member's own translation, scale and rotation rather than transforming the helper itself.
 * The transform setters only store values in fields and call applyTransforms. applyTransforms gets
 * the group centre from computeBounds and applies one shared rotate-and-scale about that centre to
 * every collected view. F collects the views, clears the centre, lays the helper out around their
 * bounding box plus padding, then reapplies the transforms. mContainer must be set, by H or
 * onAttachedToWindow, before collectViews, computeBounds or applyTransforms do anything.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Lets you move and animate several views in a group instead of individually
 *
 * <p>The layer widget lets several views move and animate together. The transformations are done on
 * a per view basis.
 *
 * <p>Scale gets positioned around a center x,y and rotation rotates about this center.
 */
public class Layer extends androidx.constraintlayout.widget.ConstraintHelper {
    public static final String TAG = "Layer";

    /**
     * Group bounds and centre written by computeBounds; a NaN centre marks it as not yet computed,
     * which F forces before each layout.
     */
    public float mComputedCenterX = Float.NaN;
    public float mComputedCenterY = Float.NaN;
    public float mComputedMaxX = Float.NaN;
    public float mComputedMaxY = Float.NaN;
    public float mComputeMinX = Float.NaN;
    public float mComputeMinY = Float.NaN;

    public boolean mApplyElevationOnAttach;
    public boolean mApplyVisibilityOnAttach;
    /**
     * A NaN pivot means the centre comes from the bounding box; when both pivots are set,
     * computeBounds uses them directly and measures nothing.
     */
    public float mPivotX = Float.NaN;
    public float mPivotY = Float.NaN;
    /**
     * NaN means no rotation: applyTransforms then uses zero radians and leaves each view's own
     * rotation untouched.
     */
    public float rotation = Float.NaN;
    public float mScaleX = 1;
    public float mScaleY = 1;
    public boolean mNeedBounds = true;
    public View[] mViews = null;

    /**
     * Translation given to setTranslationX/Y, added to every member's translation instead of
     * moving the layer view.
     */
    public float mShiftX = 0;
    public float mShiftY = 0;

    public ConstraintLayout mContainer;

    public Layer(Context context) {
        super(context);
    }

    public Layer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Layer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void z(AttributeSet attrs) {
        super.z(attrs);
        T2 = false;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
            final int N = array.getIndexCount();
            // Only records whether visibility or elevation were declared in the attributes;
            // onAttachedToWindow passes those values to member views only when the matching flag
            // is set.
            for (int i = 0; i < N; i++) {
                int attr = array.getIndex(i);
                if (attr == androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout_android_visibility) {
                    mApplyVisibilityOnAttach = true;
                } else if (attr == androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout_android_elevation) {
                    mApplyElevationOnAttach = true;
                }
            }
            // Recycling hands the TypedArray back for reuse, so it must not be read after this.
            array.recycle();
        }
    }

    /**
     * Apply the pre layout transforms
     *
     */
    @Override
    public void F(ConstraintLayout container) {
        collectViews();
        // Clearing the centre makes computeBounds measure again even when mNeedBounds is false,
        // since its early return needs a non-NaN centre.
        mComputedCenterX = Float.NaN;
        mComputedCenterY = Float.NaN;
        ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        ConstraintWidget mWidget = mLayoutParams.b();
        mWidget.d2(0);
        mWidget.z1(0);

        computeBounds();

        // we have computed the dimension for this group, that is natural size.
        int l = (int) (mComputeMinX) - getPaddingLeft();
        int t = (int) (mComputeMinY) - getPaddingTop();
        int r = (int) (mComputedMaxX) + getPaddingRight();
        int b = (int) (mComputedMaxY) + getPaddingBottom();

        // Expands the box by the padding on each side, e.g. min x 10 with left padding 4 gives
        // left 6; the casts truncate the float bounds.
        layout(l, t, r, b);
        // Transforms are applied after layout so they start from the members' current positions.
        applyTransforms();
    }

    /**
     * retrieve the views from the layout
     */
    public final void collectViews() {
        if (mContainer == null) {
            return;
        }
        if (Q2 == 0) {
            return;
        }
        // Reuses the array when the count is unchanged, since the loop overwrites every slot; a
        // different count gets a new array.
        if (mViews == null || mViews.length != Q2) {

            mViews = new View[Q2];
        }
        for (int i = 0; i < Q2; i++) {
            int id = K1[i];
            mViews[i] = mContainer.q(id);
        }
    }

    /**
     * Store the container and take over the current rotation.
     */
    @Override
    public void H(ConstraintLayout container) {
        mContainer = container;
        float r=getRotation();
        if (r == 0) { // a zero rotation is only taken over once a rotation was set
            if (!Float.isNaN(rotation)) {
                rotation = r;
            }
        } else {
            // Any non-zero rotation of the layer view replaces the stored one, so applyTransforms
            // then rotates the members by it.
            rotation = r;
        }
    }

    /**
     * Compute the bounding box of the views
     */
    public void computeBounds() {
        if (mContainer == null) {
            return;
        }
        if (!mNeedBounds && !Float.isNaN(mComputedCenterX) && !Float.isNaN(mComputedCenterY)) { // already have bounds nothing to do
            return;
        }
        if (!Float.isNaN(mPivotX) && !Float.isNaN(mPivotY)) { // we have a center
            // Only the centre is set on this path; the min and max fields keep whatever they held
            // before.
            mComputedCenterY = mPivotY;
            mComputedCenterX = mPivotX;
            return;
        }
        // Seeds the box with the first view; the loop then widens it with each member's edges.
        View[] views = x(mContainer);
        int l = views[0].getLeft();
        int t = views[0].getTop();
        int r = views[0].getRight();
        int b = views[0].getBottom();

        for (int i = 0; i < Q2; i++) {
            View view = views[i];
            l = Math.min(l, view.getLeft());
            t = Math.min(t, view.getTop());
            r = Math.max(r, view.getRight());
            b = Math.max(b, view.getBottom());
        }
        mComputedMaxX = r;
        mComputedMaxY = b;
        mComputeMinX = l;
        mComputeMinY = t;
        if (Float.isNaN(mPivotX)) {
            // Integer division truncates the midpoint before it widens to float, e.g. l 10 and r
            // 25 give 17.
            mComputedCenterX = (l + r) / 2;
        } else {
            mComputedCenterX = mPivotX;
        }
        if (Float.isNaN(mPivotY)) {
            mComputedCenterY = (t + b) / 2;
        } else {
            mComputedCenterY = mPivotY;
        }
    }


    /**
     * Apply post layout Transformation
     */
    public final void applyTransforms() {
        if (mContainer == null) {
            return;
        }
        // Collects only when no array exists yet; later changes are picked up by the collectViews
        // call in F.
        if (mViews == null) {
            collectViews();
        }
        computeBounds();
        // A NaN rotation counts as zero degrees in the offset math.
        double radians = Float.isNaN(rotation) ? 0 : Math.toRadians(rotation);
        float sin = (float)Math.sin(radians);
        float cos = (float)Math.cos(radians);

        // Rotation-times-scale matrix applied to each view's offset from the group centre.
        float m11 = mScaleX * cos;
        float m12 = -mScaleY * sin;
        float m21 = mScaleX * sin;
        float m22 = mScaleY * cos;

        for (int i = 0; i < Q2; i++) {
            View view = mViews[i];
            // Uses layout positions, which translation does not change, so repeated calls replace
            // the translation rather than add to it.
            int left = (view.getLeft() + view.getRight()) / 2;
            int top = (view.getTop() + view.getBottom()) / 2;

            float x = left - mComputedCenterX;
            float y = top - mComputedCenterY;


            // Translation is the transformed offset minus the original offset plus the shift; e.g.
            // rotation 90 and scale 1 with offset (10, 0) give about (-10, 10), putting the view
            // centre at (0, 10) from the group centre.
            float tx = (m11 * x + m12 * y - x) + mShiftX;
            float ty = (m21 * x + m22 * y - y) + mShiftY;

            view.setTranslationX(tx);
            view.setTranslationY(ty);
            // Each view is also scaled and rotated about its own pivot so its orientation matches
            // the group.
            view.setScaleY(mScaleY);
            view.setScaleX(mScaleX);
            if (!Float.isNaN(rotation)) {
                view.setRotation(rotation);
            }
        }
    }

    /**
     * Called by the layout manager to let the layer finish its job
     *
     */
    @Override
    public void s(ConstraintLayout container) {
        r(container);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Takes the parent as container, so the layer must sit directly inside a ConstraintLayout
        // or this cast fails.
        mContainer = (ConstraintLayout) getParent();
        if (mApplyVisibilityOnAttach || mApplyElevationOnAttach) {
            int visibility = getVisibility();
            float elevation=getElevation();
            for (int i = 0; i < Q2; i++) {
                int id = K1[i];
                View view = mContainer.q(id);
                // Ids with no view in the container are skipped.
                if (view != null) {
                    if (mApplyVisibilityOnAttach) {
                        view.setVisibility(visibility);
                    }
                    // Elevation is added on top of each member's existing translationZ and only
                    // when positive, e.g. 2 plus 4 gives 6.
                    if (mApplyElevationOnAttach && elevation > 0) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }

                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        q();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        q();
    }

    @Override
    public void setPivotX(float mPivotX) {
        // The pivot, rotation, scale and translation setters store the value without calling
        // super, so the layer view itself stays untransformed and each change is reapplied to the
        // members at once.
        this.mPivotX = mPivotX;
        applyTransforms();
    }

    @Override
    public void setPivotY(float mPivotY) {
        this.mPivotY = mPivotY;
        applyTransforms();
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
        applyTransforms();
    }

    @Override
    public void setScaleX(float mScaleX) {
        this.mScaleX = mScaleX;
        applyTransforms();
    }

    @Override
    public void setScaleY(float scaleY) {
        this.mScaleY = scaleY;
        applyTransforms();
    }

    @Override
    public void setTranslationX(float translationX) {
        this.mShiftX = translationX;
        applyTransforms();
    }

    @Override
    public void setTranslationY(float translationY) {
        this.mShiftY = translationY;
        applyTransforms();
    }

}
