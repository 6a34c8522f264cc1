/*
 * Static helpers that build Transform values from up to five (size, unit) pairs. Each newBuilderN
 * calls the builder for one pair fewer and then adds its last pair with set, so pairs are applied
 * in argument order on a builder from newBuilder(). The ofN methods return those builders typed as
 * Transform, and getDefault and getEmpty both return one shared TransformBuilder built with 0.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TransformFactory {
    @NonNull
    public static final TransformBuilder empty = new TransformBuilder(0);

    /**
     * Returns the same shared instance as getEmpty().
     */
    @NonNull
    public static final Transform getDefault() {
        return getEmpty();
    }

    @NonNull
    public static final Transform getEmpty() {
        return empty;
    }

    @NonNull
    public static final Transform ofFive(float sizeType0, int unitType0, float sizeType1, int unitType1, float sizeType2, int unitType2, float sizeType3, int unitType3, float sizeType4, int unitType4) {
        // The ofN methods add nothing beyond the matching newBuilderN; the builder itself is
        // returned as the Transform.
        TransformBuilder from = newBuilderFive(sizeType0, unitType0, sizeType1, unitType1, sizeType2, unitType2, sizeType3, unitType3, sizeType4, unitType4);
        return from;
    }

    @NonNull
    public static final Transform ofFour(float sizeType0, int unitType0, float sizeType1, int unitType1, float sizeType2, int unitType2, float sizeType3, int unitType3) {
        TransformBuilder from = newBuilderFour(sizeType0, unitType0, sizeType1, unitType1, sizeType2, unitType2, sizeType3, unitType3);
        return from;
    }

    @NonNull
    public static final Transform ofOne(float sizeType0, int unitType0) {
        TransformBuilder from = newBuilderOne(sizeType0, unitType0);
        return from;
    }

    @NonNull
    public static final Transform ofThree(float sizeType0, int unitType0, float sizeType1, int unitType1, float sizeType2, int unitType2) {
        TransformBuilder from = newBuilderThree(sizeType0, unitType0, sizeType1, unitType1, sizeType2, unitType2);
        return from;
    }

    @NonNull
    public static final Transform ofTwo(float sizeType0, int unitType0, float sizeType1, int unitType1) {
        TransformBuilder from = newBuilderTwo(sizeType0, unitType0, sizeType1, unitType1);
        return from;
    }

    /**
     * Each newBuilderN chain starts here, so builders from separate calls are separate objects,
     * unlike the shared empty instance.
     */
    @NonNull
    public static final TransformBuilder newBuilder() {
        return new TransformBuilder(0, 1, null);
    }

    @NonNull
    public static final TransformBuilder newBuilderFive(float sizeType0, int unitType0, float sizeType1, int unitType1, float sizeType2, int unitType2, float sizeType3, int unitType3, float sizeType4, int unitType4) {
        // Trace: newBuilderFive calls Four, Three, Two, One and newBuilder in turn, then sets
        // pairs 0 through 4 in that order as the calls return.
        TransformBuilder transformBuilder = newBuilderFour(sizeType0, unitType0, sizeType1, unitType1, sizeType2, unitType2, sizeType3, unitType3);
        transformBuilder.set(sizeType4, unitType4);
        return transformBuilder;
    }

    @NonNull
    public static final TransformBuilder newBuilderFour(float sizeType0, int unitType0, float sizeType1, int unitType1, float sizeType2, int unitType2, float sizeType3, int unitType3) {
        TransformBuilder transformBuilder = newBuilderThree(sizeType0, unitType0, sizeType1, unitType1, sizeType2, unitType2);
        transformBuilder.set(sizeType3, unitType3);
        return transformBuilder;
    }

    @NonNull
    public static final TransformBuilder newBuilderOne(float sizeType0, int unitType0) {
        // set's return value is ignored; the same builder is passed back up the chain.
        TransformBuilder transformBuilder = newBuilder();
        transformBuilder.set(sizeType0, unitType0);
        return transformBuilder;
    }

    @NonNull
    public static final TransformBuilder newBuilderThree(float sizeType0, int unitType0, float sizeType1, int unitType1, float sizeType2, int unitType2) {
        TransformBuilder transformBuilder = newBuilderTwo(sizeType0, unitType0, sizeType1, unitType1);
        transformBuilder.set(sizeType2, unitType2);
        return transformBuilder;
    }

    @NonNull
    public static final TransformBuilder newBuilderTwo(float sizeType0, int unitType0, float sizeType1, int unitType1) {
        TransformBuilder transformBuilder = newBuilderOne(sizeType0, unitType0);
        transformBuilder.set(sizeType1, unitType1);
        return transformBuilder;
    }
}
