/*
 * Contract for objects whose shape appearance builder can be read and replaced, non-null both
 * ways.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ShapeAppearanceHolder {
    @NonNull
    ShapeAppearanceBuilder getShapeAppearanceModel();

    void setShapeAppearanceModel(@NonNull ShapeAppearanceBuilder shapeAppearanceBuilder);
}
