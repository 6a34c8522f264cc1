/*
 * Holds one lf value and four mf values, all fixed at construction.
 */
package unnamed;

public class up0 {
  public final lf a;
  public final mf b;
  public final mf c;
  public final mf d;
  public final mf e;

  public up0(lf config, mf primary, mf secondary, mf tertiary, mf fallback) {
    this.a = config;
    this.b = primary;
    this.c = secondary;
    this.d = tertiary;
    this.e = fallback;
  }

  public lf a() {
    return a;
  }

  /**
   * Getter names do not follow field order: b() returns c, c() returns d and d() returns b, while
   * a() and e() match their fields.
   */
  public mf b() {
    return c;
  }

  public mf c() {
    return d;
  }

  public mf d() {
    return b;
  }

  public mf e() {
    return e;
  }
}
