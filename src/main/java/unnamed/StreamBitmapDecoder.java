/*
 * Decodes an InputStream into a Bitmap on API 28 and later. The stream is first wrapped by aD.b
 * and turned into an ImageDecoder source, and Xy then does the decoding with the requested width,
 * height and options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 28)
public final class StreamBitmapDecoder implements x43<InputStream, Bitmap> {
    public final Xy decoder = new Xy();

    @Override // unnamed.x43
    public boolean a(@NonNull InputStream stream, @NonNull Pu2 options) throws IOException {
        // Reports every stream as handled without looking at the stream or the options.
        return true;
    }

    @Override // unnamed.x43
    public r43<Bitmap> b(@NonNull InputStream stream, int width, int height, @NonNull Pu2 options) throws IOException {
        // The source is built from what aD.b returns rather than from the raw stream.
        ImageDecoder.Source source = ImageDecoder.createSource(aD.b(stream));
        return this.decoder.b(source, width, height, options);
    }
}
