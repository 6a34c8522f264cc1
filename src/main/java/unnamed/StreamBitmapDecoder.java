package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

@X33(api = 28)
public final class StreamBitmapDecoder implements x43<InputStream, Bitmap> {
    public final Xy decoder = new Xy();

    @Override // unnamed.x43
    public boolean a(@sm2 InputStream stream, @sm2 Pu2 options) throws IOException {
        return true;
    }

    @Override // unnamed.x43
    public r43<Bitmap> b(@sm2 InputStream stream, int width, int height, @sm2 Pu2 options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(aD.b(stream));
        return this.decoder.b(source, width, height, options);
    }
}
