/*
 * Read-only accessors for a range's bounds, its mean and spread.
 */
package unnamed;

public interface DoubleRange2 extends MessageLiteOrBuilder2 {
    double getLowerBound();

    double getMean();

    double getSpread();

    double getUpperBound();
}
