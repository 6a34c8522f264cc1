/*
 * Describes one rectangle shape by its name, position and size sources of PointF pairs, corner
 * roundness and a reversed flag, all set once in the constructor. toContent turns the description
 * into a RoundedRectangleContent built from the drawable, the layer argument and this shape
 * itself. The logger argument is not read.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements ShapeContent {

    public final String name;
    public final PagedSource<PointF, PointF> position;
    public final PagedSource<PointF, PointF> size;
    public final RoundnessValue cornerRoundness;
    public final boolean reversed;

    public RectangleShape(String name, PagedSource<PointF, PointF> position, PagedSource<PointF, PointF> size, RoundnessValue cornerRadius, boolean reversed){
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRoundness = cornerRadius;
        this.reversed = reversed;
    }

    @Override public Content toContent(LottieDrawable drawable, ParseLogger logger, Vv layer){
        return new RoundedRectangleContent(drawable, layer, this);
    }

    public RoundnessValue getCornerRoundness(){
        return cornerRoundness;
    }

    public String getName(){
        return name;
    }

    public PagedSource<PointF, PointF> getPosition(){
        return position;
    }

    public PagedSource<PointF, PointF> getSize(){
        return size;
    }

    public boolean isReversed(){
        return reversed;
    }

    /**
     * Prints only position and size; name, roundness and the reversed flag are left out.
     */
    @Override public String toString(){
        return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
    }

}
