package unnamed;

import java.math.RoundingMode;

/**
 * Rounds values of an ordered number type to {@code double} using a given {@link RoundingMode}.
 */
@PlatformSpecific
@ElementsNonNullByDefault
public abstract class NumberRounder<X extends Number & Comparable<X>> {
	/**
	 * Returns the sign of the given number.
	 */
	public abstract int signum(X x);

	/**
	 * Converts the given number to a {@code double}, possibly infinite.
	 */
	public abstract double toDouble(X x);

	/**
	 * Converts a {@code double} back to the number type, rounding with the given mode.
	 */
	public abstract X fromDouble(double value, RoundingMode mode);

	/**
	 * Returns a minus b, which roundToDouble uses to measure the distance from x to its two
	 * neighbouring doubles.
	 */
	public abstract X minus(X a, X b);

	/**
	 * Rounds {@code x} to a {@code double} using the given rounding mode.
	 */
	public final double roundToDouble(X x, RoundingMode mode) {
		NullChecks.checkNotNull(x, "x");
		NullChecks.checkNotNull(mode, "mode");

		double roundArbitrary = toDouble(x);
		// An infinite conversion means x lies beyond the double range, so the result is MAX_VALUE
		// or infinity with the sign of x, depending on whether the mode may round away from zero.
		if (Double.isInfinite(roundArbitrary)) {
			switch (mode) {
				case DOWN:
				case HALF_EVEN:
				case HALF_DOWN:
				case HALF_UP:
					return signum(x) * Double.MAX_VALUE;
				case FLOOR:
					return (roundArbitrary == Double.POSITIVE_INFINITY) ? Double.MAX_VALUE : Double.NEGATIVE_INFINITY;
				case CEILING:
					return (roundArbitrary == Double.POSITIVE_INFINITY) ? Double.POSITIVE_INFINITY : -Double.MAX_VALUE;

				case UP:
					return roundArbitrary;
				case UNNECESSARY:
					throw new ArithmeticException(x + " cannot be represented precisely as a double");
			}
		}

		X roundArbitraryX = fromDouble(roundArbitrary, RoundingMode.UNNECESSARY);
		int cmpXToRoundArbitrary = x.compareTo(roundArbitraryX);
		switch (mode) {
			case DOWN:
				if (signum(x) >= 0) {
					if (cmpXToRoundArbitrary < 0) {
						return DoubleBits.nextDown(roundArbitrary);
					}
				} else if (cmpXToRoundArbitrary > 0) {
					return Math.nextUp(roundArbitrary);
				}
				return roundArbitrary;
			case FLOOR:
				if (cmpXToRoundArbitrary < 0) {
					return DoubleBits.nextDown(roundArbitrary);
				}
				return roundArbitrary;
			case CEILING:
				if (cmpXToRoundArbitrary > 0) {
					return Math.nextUp(roundArbitrary);
				}
				return roundArbitrary;
			case UP:
				if (signum(x) >= 0) {
					if (cmpXToRoundArbitrary > 0) {
						return Math.nextUp(roundArbitrary);
					}
				} else if (cmpXToRoundArbitrary < 0) {
					return DoubleBits.nextDown(roundArbitrary);
				}
				return roundArbitrary;
			case HALF_DOWN:
			case HALF_EVEN:
			case HALF_UP:
				double roundUpArbitrary;
				X roundUpArbitraryX;
				X roundDownArbitraryX;
				double roundDownArbitrary;

				if (cmpXToRoundArbitrary >= 0) {
					roundUpArbitrary = Math.nextUp(roundArbitrary);
					if (roundUpArbitrary == Double.POSITIVE_INFINITY) {
						return roundArbitrary;
					}
					roundDownArbitraryX = roundArbitraryX;
					roundUpArbitraryX = fromDouble(roundUpArbitrary, RoundingMode.CEILING);
					roundDownArbitrary = roundArbitrary;
				} else {
					roundDownArbitrary = DoubleBits.nextDown(roundArbitrary);
					if (roundDownArbitrary == Double.NEGATIVE_INFINITY) {
						return roundArbitrary;
					}
					roundDownArbitraryX = fromDouble(roundDownArbitrary, RoundingMode.FLOOR);
					roundUpArbitrary = roundArbitrary;
					roundUpArbitraryX = roundArbitraryX;
				}

				// distances from x to the lower and to the upper neighbour
				X deltaToRoundDown = minus(x, roundDownArbitraryX);
				X deltaToRoundUp = minus(roundUpArbitraryX, x);
				// The nearer neighbour wins, and an exact tie, such as x halfway between d and
				// nextUp(d), falls to the mode switch.
				int diff = deltaToRoundDown.compareTo(deltaToRoundUp);
				if (diff > 0) {
					return roundUpArbitrary;
				} else if (diff < 0) {
					return roundDownArbitrary;
				} else {
					switch (mode) {
						case HALF_DOWN:
							if (signum(x) >= 0) {
								return roundDownArbitrary;
							}
							break;
						case HALF_UP:
							if (signum(x) < 0) {
								return roundDownArbitrary;
							}
							break;
						case HALF_EVEN:
							// Picks the neighbour whose raw bit pattern has a zero lowest bit.
							return ((Double.doubleToRawLongBits(roundDownArbitrary) & 1L) == 0)
									? roundDownArbitrary
									: roundUpArbitrary;
						default:
							throw new AssertionError("impossible");
					}
				}
				// Ties under HALF_DOWN with negative x and under HALF_UP with non-negative x reach
				// this line and take the upper neighbour.
				return roundUpArbitrary;
			case UNNECESSARY:
				RoundingChecks.checkRoundingUnnecessary(cmpXToRoundArbitrary == 0);
				return roundArbitrary;
		}
		throw new AssertionError("impossible");
	}
}
