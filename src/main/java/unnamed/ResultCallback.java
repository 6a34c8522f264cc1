/*
 * Callback that receives a Result, either alone or together with a Failure.
 */
package unnamed;

public interface ResultCallback<T> {
    void send(Result<T> result);

    void sendWithError(Result<T> result, Failure failure);
}
