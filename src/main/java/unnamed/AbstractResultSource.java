package unnamed;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import androidx.annotation.NonNull;

/**
 * A source of a result that can be observed or transformed.
 *
 * @param <R> the result type.
 */
public abstract class AbstractResultSource<R extends BaseResult> {
  /**
   * Delivers the result to the given observer.
   *
   * @param observer The {@link ResultObserver} to subscribe.
   */
  public abstract void subscribe(@NonNull ResultObserver<? super R> observer);

  /**
   * Transforms the result with the given handler into a source of {@code S}.
   *
   * @param handler The result handler of the transformation.
   * @param <S>     The result type returned by the transformation.
   * @return An {@link AbstractResultSource} which applies the {@code handler}.
   */
  @ResultIgnorabilityUnspecified
  @NonNull
  public abstract <S extends BaseResult> AbstractResultSource<S> map(@NonNull StatusResultHandler<? super R, ? extends S> handler);
}
