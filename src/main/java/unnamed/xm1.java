package unnamed;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;
import androidx.media3.common.util.UnstableApi;

/** Extractor that hands all work to a delegate chosen by its flags. */
@UnstableApi
public final class xm1 implements Extractor {

  /** Flags controlling the behavior of the extractor. */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.TYPE_USE)
  public @interface a {}

  /** Flag that selects the {@link zt3} delegate for JPEG data. */
  public static final int e = 1;

  /** The length of the JPEG start-of-image marker. */
  public static final int g = 2;

  /** The JPEG start-of-image marker. */
  public static final int f = 0xFFD8;

  /**
   * The delegate is fixed at construction. init, read, release, seek and sniff are forwarded to it
   * unchanged.
   */
  public final Extractor d;

  /** Creates the extractor with no flags set. */
  public xm1() {
    // With no flags, bit e is clear, so the delegate is always ym1.
    this(0);
  }

  /**
   * Creates the extractor.
   *
   * @param flags Flags that choose the delegate.
   */
  public xm1(@a int flags) {
    // Only bit e is tested and other bits are ignored. For example, flags 1 or 3 select zt3 with
    // marker f, length g and "image/jpeg", while flags 0 or 2 select ym1.
    d =
        (flags & e) != 0
            ? new zt3(f, g, "image/jpeg")
            : new ym1();
  }

  // Extractor implementation.

  @Override
  public Extractor getUnderlyingImplementation() {
    return tC0.b(this);
  }

  @Override
  public List getSniffFailureDetails() {
    return tC0.a(this);
  }

  @Override
  public void init(ExtractorOutput output) {
    d.init(output);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
    return d.read(input, positionHolder);
  }

  @Override
  public void release() {
    d.release();
  }

  @Override
  public void seek(long position, long timeUs) {
    d.seek(position, timeUs);
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    return d.sniff(input);
  }
}
