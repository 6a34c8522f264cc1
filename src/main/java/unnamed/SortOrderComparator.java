/*
 * Orders script values for sorting. UndefinedValue entries sort after all others, and two of them
 * compare as equal. Without a score function, the values' string forms are compared. With one, the
 * function is evaluated on the pair in the stored context, and the sign of its numeric result
 * becomes the answer.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    public final RequestBuilder2 evaluationContext;
    public final ScoreFunction scorer;

    public SortOrderComparator(ScoreFunction scoreFunction, RequestBuilder2 requestBuilder2) {
        this.scorer = scoreFunction;
        this.evaluationContext = requestBuilder2;
    }

    @Override
    public final int compare(Object left, Object right) {
        ScriptValue scriptValue = (ScriptValue) left;
        ScriptValue rightValue = (ScriptValue) right;
        if (scriptValue instanceof UndefinedValue) {
            return rightValue instanceof UndefinedValue ? 0 : 1;
        }
        if (rightValue instanceof UndefinedValue) {
            return -1;
        }
        ScoreFunction scoreFunction = this.scorer;
        if (scoreFunction == null) {
            String left2 = scriptValue.asString();
            String right2 = rightValue.asString();
            return left2.compareTo(right2);
        }
        // The left value is passed first, so a positive score places left after right.
        double result = scoreFunction.evaluate(this.evaluationContext, Arrays.asList((ScriptValue[]) new ScriptValue[]{scriptValue, rightValue})).asDouble();
        // Only the sign of the converted score is used, so magnitudes below 1 still order the
        // values.
        return (int) Math.signum(ScoreConverter.toNumber(result));
    }
}
