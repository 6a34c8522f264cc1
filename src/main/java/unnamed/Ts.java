/*
 * Immutable rd1 value of five nullable fields, with value-based equality and a builder for making
 * changed copies. Accessor letters differ from field letters: f() returns a, c() b, d() c, b() d,
 * e() e, and the builder's setters follow the accessor letters. g() returns a builder seeded from
 * this instance, and the builder's a() creates a new Ts.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class Ts extends rd1 {
  public final String a;
  public final String b;
  public final String c;
  public final VT3 d;
  public final rd1.b e;

  public Ts(@Nullable String a,
            @Nullable String b,
            @Nullable String c,
            @Nullable VT3 d,
            @Nullable rd1.b e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @Nullable
  public String f() {
    return a;
  }

  @Override
  @Nullable
  public String c() {
    return b;
  }

  @Override
  @Nullable
  public String d() {
    return c;
  }

  @Override
  @Nullable
  public VT3 b() {
    return d;
  }

  @Override
  @Nullable
  public rd1.b e() {
    return e;
  }

  @Override
  public String toString() {
    return "InstallationResponse{"
         + "uri=" + a + ", "
         + "fid=" + b + ", "
         + "refreshToken=" + c + ", "
         + "authToken=" + d + ", "
         + "responseCode=" + e
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any rd1, not only a Ts, and compares through the other object's accessors; a null
    // field matches only a null.
    if (o instanceof rd1) {
      rd1 that = (rd1) o;
      return (this.a == null ? that.f() == null : this.a.equals(that.f()))
           && (this.b == null ? that.c() == null : this.b.equals(that.c()))
           && (this.c == null ? that.d() == null : this.c.equals(that.d()))
           && (this.d == null ? that.b() == null : this.d.equals(that.b()))
           && (this.e == null ? that.e() == null : this.e.equals(that.e()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field a to e multiplies by 1000003 and XORs in that field's hash,
    // using 0 for null; int overflow wraps. Two equal Ts instances get equal hashes because the
    // same five values feed both methods.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (a == null) ? 0 : a.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : b.hashCode();
    h$ *= 1000003;
    h$ ^= (c == null) ? 0 : c.hashCode();
    h$ *= 1000003;
    h$ ^= (d == null) ? 0 : d.hashCode();
    h$ *= 1000003;
    h$ ^= (e == null) ? 0 : e.hashCode();
    return h$;
  }

  @Override
  public rd1.a g() {
    return new Ts.b(this);
  }

  public static final class b extends rd1.a {
    public String a;
    public String b;
    public String c;
    public VT3 d;
    public rd1.b e;
    public b() {
    }
    /**
     * Copies through the accessors, so any rd1 can seed the builder, not only a Ts.
     */
    public b(rd1 source) {
      this.a = source.f();
      this.b = source.c();
      this.c = source.d();
      this.d = source.b();
      this.e = source.e();
    }
    /**
     * Each setter stores its value and returns this so calls can be chained; none of them checks
     * for null.
     */
    @Override
    public rd1.a f(String a) {
      this.a = a;
      return this;
    }
    @Override
    public rd1.a c(String b) {
      this.b = b;
      return this;
    }
    @Override
    public rd1.a d(String c) {
      this.c = c;
      return this;
    }
    @Override
    public rd1.a b(VT3 d) {
      this.d = d;
      return this;
    }
    @Override
    public rd1.a e(rd1.b e) {
      this.e = e;
      return this;
    }
    @Override
    public rd1 a() {
      return new Ts(
          this.a,
          this.b,
          this.c,
          this.d,
          this.e);
    }
  }

}
