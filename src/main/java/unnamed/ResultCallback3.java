/*
 * Mutable holder for a callback's outcome. Producers store the result, progress, total, done flag
 * and error through the three setters, and readers poll them through the getters.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ResultCallback3 extends CallbackBase {

    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;

    public int total;
    public Result result;

    @Nullable
    public Throwable error;
    public int progress;
    public boolean done;

    public ResultCallback3() {
        super(CallbackType.CALLBACK);
    }

    /**
     * Clears only result and error; total, progress and done keep their last values.
     */
    @Override
    public void reset() {
        result = null;
        error = null;
    }


    public Result getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isDone() { return done; }


    /**
     * Leaves total, done and error untouched, so an error from an earlier setCompletion survives
     * until reset.
     */
    public void setResultProgress(Result result, int progress) {
        this.progress = progress;
        this.result = result;
    }

    public void setResultProgressTotal(Result result, int progress, int total) {
        this.progress = progress;
        this.total = total;
        this.result = result;
    }

    /**
     * Leaves total alone, so it keeps whatever setResultProgressTotal last stored.
     */
    public void setCompletion(Result result, int progress, boolean done, @Nullable Throwable error) {
        this.progress = progress;
        this.done = done;
        this.result = result;
        this.error = error;
    }
}
