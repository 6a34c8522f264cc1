package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;
import javax.annotation.Nonnull;

/**
 * Property for an ImageView's image matrix; get() copies the matrix into a reused instance.
 */
public class ImageViewMatrixProperty extends Property<ImageView, Matrix> {

    public final Matrix matrix = new Matrix();

    public ImageViewMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    @Nonnull
    public Matrix get(@Nonnull ImageView object) {
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(@Nonnull ImageView object, @Nonnull Matrix value) {
        object.setImageMatrix(value);
    }

}
