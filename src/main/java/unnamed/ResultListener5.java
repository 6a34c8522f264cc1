package unnamed;

public interface ResultListener5 {

    /**
     * Called with the outcome of the operation.
     */
    void onResult(Result result);
}
