package unnamed;

/**
 * Both the getter result and the setter argument are marked non-null.
 */
public interface ShapeAppearanceHolder {
    @NonNull3
    ShapeAppearanceBuilder getShapeAppearanceModel();

    void setShapeAppearanceModel(@NonNull3 ShapeAppearanceBuilder shapeAppearanceBuilder);
}
