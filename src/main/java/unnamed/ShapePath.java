/*
 * Immutable description of one shape path: its name, position index, shape data and closed flag.
 * createRenderer turns it into a ShapeContent bound to the given drawable and layer, without using
 * the composition argument.
 */
package unnamed;

public class ShapePath implements ContentModel {
    public final String name;
    public final int index;
    public final AnimatableShape shapeData;
    public final boolean closed;

    public ShapePath(String name, int index, AnimatableShape shapeData, boolean closed) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.closed = closed;
    }

    @Override
    public Content createRenderer(AnimationDrawableHost drawable, ParseLogger composition, HomeActivityInjector layer) {
        return new ShapeContent(drawable, layer, this);
    }

    public String getName() {
        return this.name;
    }

    public AnimatableShape getShapeData() {
        return this.shapeData;
    }

    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public String toString() {
        // Only name and index are printed; the shape data and the closed flag are left out.
        return "ShapePath{name=" + this.name + ", index=" + this.index + "}";
    }
}
