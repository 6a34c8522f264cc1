/*
 * An immutable width-and-height pair that can be parsed from text such as "640x480" or "640*480".
 * Two sizes are equal when both dimensions match, and toString prints the "WxH" form.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageSize {

    @NonNull
    public static ImageSize parse(@NonNull String string) throws NumberFormatException {
        if (string == null) throw new IllegalArgumentException("string must not be null");

        // '*' is searched for first, so 'x' is used only when no '*' is present; for example,
        // "3x4" gives width 3 and height 4.
        int separatorIndex = string.indexOf('*');
        if (separatorIndex < 0) {
            separatorIndex = string.indexOf('x');
        }
        if (separatorIndex < 0) {
            throw invalidSizeException(string);
        }
        try {
            int width = Integer.parseInt(string.substring(0, separatorIndex));
            // The pre-increment skips the separator character itself. A non-numeric part on either
            // side ends up in the catch, which reports the whole input string.
            int height = Integer.parseInt(string.substring(++separatorIndex));
            return new ImageSize(width, height);
        } catch (NumberFormatException ex) {
            throw invalidSizeException(string);
        }
    }

    public static NumberFormatException invalidSizeException(String string) {
        // This method always throws the NumberFormatException itself, with the rejected input
        // quoted in its message.
        throw new NumberFormatException("Invalid Size: \"" + string + "\"");
    }

    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageSize) {
            ImageSize other = (ImageSize) obj;
            return (width == other.width) && (height == other.height);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The two 16-bit halves of width are swapped before the XOR with height, so 1x1 hashes to
        // 0x10001 rather than 0, and 2x1 and 1x2 hash differently.
        return height ^ ((width << 16) | (width >>> 16));
    }

    @NonNull
    @Override
    public String toString() {
        return width + "x" + height;
    }
}
