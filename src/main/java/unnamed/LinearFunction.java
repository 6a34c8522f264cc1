package unnamed;

import androidx.annotation.Nullable;

/**
 * A linear function of one variable. It is either a line with a finite slope, a vertical
 * line, or the undefined line whose slope and values are all NaN.
 */
@TypeMarker
@EmulationMarker
@EmulatedField
public abstract class LinearFunction {
	
	/**
	 * Returns the shared undefined line. Its slope and all its values are {@link Double#NaN},
	 * it is its own inverse, and its {@link #toString()} prints "NaN".
	 *
	 * @return a line that is neither horizontal nor vertical
	 */
	public static LinearFunction nan() {
		return UndefinedLine.INSTANCE;
	}
	
	/**
	 * Returns the <strong>horizontal</strong> line y = c, which has a zero slope and maps
	 * every input to c.
	 *
	 * @param c the constant, which must be finite
	 * @return a horizontal {@linkplain LinearFunction function} instance
	 */
	public static LinearFunction constant(double c) {
		Preconditions.d(DoubleChecks.isFinite(c));
		return new SlopeLine(0.0, c);
	}
	
	/**
	 * Returns a {@link PointPair} holding the point (x1, y1), from which lines through that
	 * point can be built.
	 *
	 * @param x1 the abscissa of the point, which must be finite
	 * @param y1 the ordinate of the point, which must be finite
	 * @return a new {@link PointPair} object
	 */
	public static PointPair through(double x1, double y1) {
		Preconditions.d(DoubleChecks.isFinite(x1) && DoubleChecks.isFinite(y1));
		return new PointPair(x1, y1);
	}
	
	/**
	 * Returns the <strong>vertical</strong> line x = c. Its {@link #slope()} and
	 * {@link #evaluate(double)} methods throw {@link IllegalStateException}, and its
	 * {@link #inverse() inverse} is the horizontal line y = c.
	 *
	 * @param c the constant, which must be finite
	 * @return a vertical {@linkplain LinearFunction function} instance
	 */
	public static LinearFunction vertical(double c) {
		Preconditions.d(DoubleChecks.isFinite(c));
		return new VerticalLine(c);
	}
	
	/**
	 * Returns the inverse of this function. The inverse of a horizontal line is a vertical
	 * line and the other way round; the undefined line is its own inverse.
	 *
	 * @return the inverse
	 */
	public abstract LinearFunction inverse();
	
	/**
	 * Returns {@code true} if this {@link LinearFunction} is a line with a zero slope.
	 */
	public abstract boolean isHorizontal();
	
	/**
	 * Returns {@code true} if this {@link LinearFunction} is parallel to the y-axis.
	 */
	public abstract boolean isVertical();
	
	/**
	 * Returns the slope. This is {@link Double#NaN NaN} for the undefined line; a
	 * {@linkplain #isVertical() vertical} line throws {@link IllegalStateException}.
	 */
	public abstract double slope();
	
	/**
	 * Returns the value of this function at {@code x}. This is {@link Double#NaN NaN} for the
	 * undefined line; a {@linkplain #isVertical() vertical} line throws
	 * {@link IllegalStateException}.
	 *
	 * @param x the input
	 * @return the value at {@code x}
	 */
	public abstract double evaluate(double x);
	
	/**
	 * Holds a first point from which lines passing through it can be built.
	 */
	public static final class PointPair {
		
		public final double firstX;
		public final double firstY;
		
		public PointPair(double firstX, double firstY) {
			this.firstX = firstX;
			this.firstY = firstY;
		}
		
		/**
		 * Returns the line through the first point and {@code (x, y)}. If {@code x} equals the
		 * first abscissa, the line is vertical and {@code y} must differ from the first ordinate.
		 *
		 * @param x the abscissa, which must be finite
		 * @param y the ordinate, which must be finite
		 * @return the line through both points
		 */
		public LinearFunction slopeTo(double x, double y) {
			Preconditions.d(DoubleChecks.isFinite(x) && DoubleChecks.isFinite(y));
			// Exact equality sends matching abscissas to a vertical line. If the ordinates match
			// as well, both points are the same and no single line passes through them, so the
			// precondition rejects it.
			if (x == firstX) {
				Preconditions.d(y != firstY);
				return new VerticalLine(firstX);
			}
			
			double deltaY = y - firstY;
			double deltaX = x - firstX;
			// Example: from (1, 2) to (3, 6), deltaY is 4 and deltaX is 2, so the slope is 2. Very
			// close abscissas can make the quotient infinite, which lineWithSlope turns into a
			// vertical line.
			return lineWithSlope(deltaY / deltaX);
		}
		
		/**
		 * Returns the line through the first point with the given slope. An infinite slope
		 * gives a vertical line.
		 *
		 * @param slope the slope, which must not be {@link Double#NaN NaN}
		 * @return a {@link LinearFunction} representing a line with the given slope
		 */
		public LinearFunction lineWithSlope(double slope) {
			Preconditions.d(!Double.isNaN(slope));
			// A finite slope gives a sloped line through the first point. Positive or negative
			// infinity gives the vertical line x = firstX.
			if (DoubleChecks.isFinite(slope)) {
				// From y1 = m * x1 + b, the intercept is b = y1 - m * x1. Example: slope 2 through
				// (1, 2) gives 2 + 2 * -1 = 0.
				double intercept = firstY + slope * -firstX;
				return new SlopeLine(slope, intercept);
			} else {
				return new VerticalLine(firstX);
			}
		}
	}
	
	public static final class VerticalLine extends LinearFunction {
		public final double x;
		
		@Nullable
		@Lazy2
		public LinearFunction inverse;
		
		public VerticalLine(double x) {
			this.x = x;
			this.inverse = null;
		}
		
		private LinearFunction buildInverse() {
			// The horizontal line y = x is built with this line as its inverse, so inverting it
			// again returns this same object.
			return new SlopeLine(0.0, x, this);
		}
		
		@Override
		public LinearFunction inverse() {
			// The inverse is built on the first call and cached, so later calls return the same
			// instance.
			final LinearFunction inv = (inverse == null) ? buildInverse() : inverse;
			return inverse = inv;
		}
		
		@Override
		public boolean isHorizontal() {
			return false;
		}
		
		@Override
		public boolean isVertical() {
			return true;
		}
		
		@Override
		public double slope() {
			throw new IllegalStateException();
		}
		
		@Override
		public double evaluate(double x) {
			throw new IllegalStateException();
		}
		
		@Override
		public String toString() {
			return String.format("x = %g", x);
		}
		
		/**
		 * Stores the given inverse as is, so the two lines of an inverse pair refer to each other.
		 */
		public VerticalLine(double x, LinearFunction inverse) {
			this.x = x;
			this.inverse = inverse;
		}
	}
	
	public static final class SlopeLine extends LinearFunction {
		public final double slope;
		public final double yIntercept;
		
		@Nullable
		@Lazy2
		public LinearFunction inverse;
		
		public SlopeLine(double slope, double yIntercept) {
			this.slope = slope;
			this.yIntercept = yIntercept;
			this.inverse = null;
		}
		
		@Override
		public LinearFunction inverse() {
			final LinearFunction inv = (inverse == null) ? buildInverse() : inverse;
			return inverse = inv;
		}
		
		@Override
		public boolean isHorizontal() {
			// Exact comparison, so only a slope of exactly zero (or -0.0) counts as horizontal.
			return (slope == 0.0);
		}
		
		@Override
		public boolean isVertical() {
			return false;
		}
		
		@Override
		public double slope() {
			return slope;
		}
		
		@Override
		public double evaluate(double x) {
			return slope * x + yIntercept;
		}
		
		public final LinearFunction buildInverse() {
			// Example: y = 2x + 4 inverts to x = 0.5y - 2. A zero slope has no finite reciprocal,
			// so that case falls through to a vertical line.
			if (slope != 0.0) {
				// y = m * x + b gives x = (y - b) / m: slope 1 / m, intercept -b / m
				return new SlopeLine(1.0 / slope, -1.0 * yIntercept / slope, this);
			}
			// The horizontal line y = b inverts to the vertical line x = b. This line is passed as
			// the new line's inverse so the pair stays linked.
			return new VerticalLine(yIntercept, this);
		}
		
		public SlopeLine(double slope, double yIntercept, LinearFunction inverse) {
			this.slope = slope;
			this.yIntercept = yIntercept;
			this.inverse = inverse;
		}
		
		@Override
		public String toString() {
			return String.format("y = %g * x + %g", slope, yIntercept);
		}
	}
	
	public static final class UndefinedLine extends LinearFunction {
		/**
		 * The only instance. nan() and inverse() always return it.
		 */
		public static final UndefinedLine INSTANCE = new UndefinedLine();
		
		@Override
		public LinearFunction inverse() {
			return this;
		}
		
		@Override
		public boolean isHorizontal() {
			return false;
		}
		
		@Override
		public boolean isVertical() {
			return false;
		}
		
		@Override
		public double slope() {
			return Double.NaN;
		}
		
		@Override
		public double evaluate(double x) {
			return Double.NaN;
		}
		
		@Override
		public String toString() {
			return "NaN";
		}
	}
	
}
