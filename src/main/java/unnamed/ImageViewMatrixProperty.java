package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * Property for an ImageView's image matrix; get() copies the matrix into a reused instance.
 */
public class ImageViewMatrixProperty extends Property<ImageView, Matrix> {

    public final Matrix matrix = new Matrix();

    public ImageViewMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    @NonNull2
    public Matrix get(@NonNull2 ImageView object) {
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(@NonNull2 ImageView object, @NonNull2 Matrix value) {
        object.setImageMatrix(value);
    }

}
