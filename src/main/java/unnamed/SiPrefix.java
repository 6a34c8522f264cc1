/*
 * Lists the SI prefixes as plain constants without numeric fields. Their exponents appear only in
 * the doc comments, and the declaration order runs from largest to smallest, so one has ordinal
 * 10. allPrefixes returns them in that same order.
 */
package unnamed;

/**
 * SI prefixes from yotta down to yocto.
 */
@SuppressWarnings("ImmutableEnumChecker")
public enum SiPrefix {
  /** 10^24 */
  yotta,
  /** 10^21 */
  zetta,
  /** 10^18 */
  exa,
  /** 10^15 */
  peta,
  /** 10^12 */
  tera,
  /** 10^9 */
  giga,
  /** 10^6 */
  mega,
  /** 10^3 */
  kilo,
  /** 10^2 */
  hecto,
  /** 10^1 */
  deca,
  /** 10^0 */
  one,
  /** 10^-1 */
  deci,
  /** 10^-2 */
  centi,
  /** 10^-3 */
  milli,
  /** 10^-6 */
  micro,
  /** 10^-9 */
  nano,
  /** 10^-12 */
  pico,
  /** 10^-15 */
  femto,
  /** 10^-18 */
  atto,
  /** 10^-21 */
  zepto,
  /** 10^-24 */
  yocto,
  ;

  /**
   * The SiPrefixes in descending exponent order.
   */
  public static SiPrefix[] allPrefixes() {
    // A new array is built on each call, in declaration order, so a caller can change it without
    // affecting any other caller.
    return new SiPrefix[]{
        yotta,
        zetta,
        exa,
        peta,
        tera,
        giga,
        mega,
        kilo,
        hecto,
        deca,
        one,
        deci,
        centi,
        milli,
        micro,
        nano,
        pico,
        femto,
        atto,
        zepto,
        yocto,
        };
  }

}
