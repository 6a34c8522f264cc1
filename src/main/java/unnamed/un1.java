/*
 * Reads points and colours from a token reader and scales point coordinates by the given factor. e
 * picks a parser from the next token type: an array, an object with x and y keys, or bare numbers.
 * f collects a list of points from nested arrays, and g reads a single number that may be wrapped
 * in an array.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class un1 {
  /**
   * Key names matched in c: index 0 is x and index 1 is y, matching the switch cases.
   */
  public static final cn1.a a_6 = cn1.a.a("x", "y");

  public static PointF a(cn1 reader, float scale) throws IOException {
      reader.b();
      float x = (float) reader.h();
      float y = (float) reader.h();
      // Entries after the first two are skipped until the END_ARRAY token, so longer arrays still
      // yield only x and y.
      while (reader.o() != cn1.b.END_ARRAY) {
        reader.s();
      }

      reader.d();
      return new PointF(x * scale, y * scale);
  }

  public static PointF b(cn1 reader, float scale) throws IOException {
    float x = (float) reader.h();
    float y = (float) reader.h();

    while (reader.f()) {
      reader.s();
    }

    return new PointF(x * scale, y * scale);
  }

  public static PointF c(cn1 reader, float scale) throws IOException {
    reader.c();
    float x = 0.0F;

    float y;
    // Keys may come in any order. A missing key leaves its coordinate at 0, and unknown keys are
    // skipped.
    for (y = 0.0F; reader.f(); ) {
      int nameIndex = reader.q(a_6);
      switch (nameIndex) {
        case 0:
          x = g(reader);
          break;
        case 1:
          y = g(reader);
          break;
        default:
          reader.r();
          reader.s();
      }
    }

    reader.e();
    return new PointF(x * scale, y * scale);
  }

  @sP
  public static int d(cn1 reader) throws IOException {
      reader.b();
      // Each channel is multiplied by 255 and truncated, so 0.5 gives 127. Alpha is fixed at 255,
      // and any extra entries are skipped.
      int red = (int) (reader.h() * 255.0);
      int green = (int) (reader.h() * 255.0);
      int blue = (int) (reader.h() * 255.0);
      while (reader.f()) {
        reader.s();
      }

      reader.d();
      return Color.argb(255, red, green, blue);
  }

  public static PointF e(cn1 reader, float scale) throws IOException {
    switch (reader.o()) {
      case BEGIN_ARRAY:
        return a(reader, scale);
      case BEGIN_OBJECT:
        return c(reader, scale);
      case NUMBER:
        return b(reader, scale);
      // Any other token is rejected, with the token type named in the message.
      default:
        throw new IllegalArgumentException("Unknown point starts with " + reader.o());
    }
  }

  public static List<PointF> f(cn1 reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();

    // Keeps reading while the next token is BEGIN_ARRAY, adding one point per nested array.
    for (reader.b(); reader.o() == cn1.b.BEGIN_ARRAY; reader.d()) {
      reader.b();
      points.add(e(reader, scale));
    }

    reader.d();
    return points;
  }

  public static float g(cn1 reader) throws IOException {
    cn1.b token = reader.o();
    switch (token) {
      case NUMBER:
        return (float) reader.h();
      // An array value yields its first element, and the remaining elements are skipped.
      case BEGIN_ARRAY:
        reader.b();

        float value;
        for (value = (float) reader.h(); reader.f(); reader.s()) {
        }

        reader.d();
        return value;
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }
}
