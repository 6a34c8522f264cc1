/*
 * Declares a handler element that can sit in a KeyedContext2 and receive exceptions raised in that
 * context. Every handler is looked up under the single shared Key2.INSTANCE. ExceptionHandlerOps
 * gives static fold, get, minusKey and plus helpers that forward unchanged to
 * KeyedContext2.KeyedElement.ElementOps, treating the handler as an ordinary keyed element.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An interface to handle an exception in the given context.
 */
public interface ExceptionHandler extends KeyedContext2.KeyedElement {

  @NonNull
  Key2 KEY = Key2.INSTANCE;

  /**
   * Implementations may signal the outcome through the declared checked exceptions, so callers
   * must catch or declare all three.
   */
  void handleException(@NonNull KeyedContext2 context, @NonNull Throwable exception)
      throws ExceptionSuccessfullyProcessed, IllegalAccessException,
      InvocationTargetException;

  /**
   * The key under which an {@link ExceptionHandler} is stored in a context.
   */
  final class Key2 implements KeyedContext2.ElementKey<ExceptionHandler> {

    public static final Key2 INSTANCE = new Key2();
  }

  public static final class ExceptionHandlerOps {

    public static <R> R  fold(@NonNull ExceptionHandler handler, 
    		R initial, @NonNull TwoArgFunction<? super R, ? super KeyedContext2.KeyedElement, ? extends R> operation) {
      return KeyedContext2.KeyedElement.ElementOps.fold(handler, initial, operation);
    }

    @Nullable
    public static <E extends KeyedContext2.KeyedElement> E get(@NonNull ExceptionHandler handler, 
    		@NonNull KeyedContext2.ElementKey<E> key) {
      return KeyedContext2.KeyedElement.ElementOps.get(handler, key);
    }

    @NonNull
    public static KeyedContext2  minusKey(@NonNull ExceptionHandler handler,
        @NonNull KeyedContext2.ElementKey<?> key) {
      return KeyedContext2.KeyedElement.ElementOps.minusKey(handler, key);
    }

    @NonNull
    public static KeyedContext2 plus(@NonNull ExceptionHandler handler,
        @NonNull KeyedContext2 context) {
      return KeyedContext2.KeyedElement.ElementOps.plus(handler, context);
    }
  }
}
