/*
 * Wraps a VH1 and presents every byte value inverted as 255 minus the original, using the wrapped
 * object's e() and b() as its own dimensions. Methods that return a new VH1 rewrap the wrapped
 * result, so the inversion survives those transforms.
 */
package unnamed;

public final class InvertedPixelImage extends VH1 {
    public final VH1 wrapped;

    public InvertedPixelImage(VH1 mirror) {
        super(mirror.e(), mirror.b());
        this.wrapped = mirror;
    }

    @Override
    public VH1 a(int left, int top, int width, int height) {
        return new InvertedPixelImage(this.wrapped.a(left, top, width, height));
    }

    @Override
    public byte[] c() {
        byte[] inputPixels = this.wrapped.c();
        int pixelCount = e() * b();
        byte[] pixels = new byte[pixelCount];
        for (int i = 0; i < pixelCount; i++) {
            // & 255 reads the signed byte as 0..255 first; a stored -56 (200) becomes 55.
            pixels[i] = (byte) (255 - (inputPixels[i] & 255));
        }
        return pixels;
    }

    @Override
    public byte[] d(int y, byte[] row) {
        // Inverts the returned row in place rather than copying it.
        byte[] mirrorRow = this.wrapped.d(y, row);
        int width = e();
        for (int i = 0; i < width; i++) {
            mirrorRow[i] = (byte) (255 - (mirrorRow[i] & 255));
        }
        return mirrorRow;
    }

    // Inverting an inverted source gives back the wrapped one.
    @Override
    public VH1 f() {
        return this.wrapped;
    }

    @Override
    public boolean g() {
        return this.wrapped.g();
    }

    @Override
    public boolean h() {
        return this.wrapped.h();
    }

    @Override
    public VH1 i() {
        return new InvertedPixelImage(this.wrapped.i());
    }

    @Override
    public VH1 j() {
        return new InvertedPixelImage(this.wrapped.j());
    }
}
