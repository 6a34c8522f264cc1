/*
 * A stateless static facade over job and future helpers. Every method passes its arguments through
 * unchanged and returns whatever the helper returns. Methods w and x go to JobKt__FutureKt, and
 * all other methods go to JobKt__JobKt. From y onward the public letters are shifted against the
 * helper names: y calls w, z calls x, A calls y, B calls z and C calls A, while a through v call
 * helpers with the same letter. Keep that mapping intact when adding or renaming methods, because
 * callers reach the helpers only through these names.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.DeprecationLevel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmName;

/** Facade that forwards every call to the job and future helper parts. */
public final class JobKt {

  /**
   * Although it is named A, this method forwards to the helper's y.
   */
  public static final void A(@NonNull Job job) {
    JobKt__JobKt.y(job);
  }

  @NonNull
  public static final Job B(@NonNull CoroutineContext context) {
    // The context goes to the helper's z, and the Job it returns is handed back as is.
    return JobKt__JobKt.z(context);
  }

  public static final boolean C(@NonNull CoroutineContext context) {
    // The boolean comes from the helper's A, not from a method named C.
    return JobKt__JobKt.A(context);
  }

  @NonNull
  public static final CompletableJob a(@Nullable Job parent) {
    return JobKt__JobKt.a(parent);
  }

  /**
   * It is marked KotlinDeprecated at level HIDDEN and carries JvmName Job, which sets it apart
   * from a, the visible method that takes the same parent.
   */
  @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  @JvmName(name = "Job")
  public static final Job b(Job parent) {
    return JobKt__JobKt.b(parent);
  }

  /**
   * Besides parent, it takes an int and an Object and passes both through untouched. The same
   * pattern appears in d, i, j, k, s, t, u and v.
   */
  public static CompletableJob c(Job parent, int mask, Object marker) {
    return JobKt__JobKt.c(parent, mask, marker);
  }

  public static Job d(Job parent, int mask, Object marker) {
    return JobKt__JobKt.d(parent, mask, marker);
  }

  @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final void e(CoroutineContext context) {
    JobKt__JobKt.e(context);
  }

  /**
   * Takes the same context and optional cause as i, but without the extra int and Object.
   */
  public static final void f(@NonNull CoroutineContext context,
      @Nullable CancellationException cause) {
    JobKt__JobKt.f(context, cause);
  }

  public static final void g(@NonNull Job job, @NonNull String message,
      @Nullable Throwable cause) {
    JobKt__JobKt.g(job, message, cause);
  }

  @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final boolean h(CoroutineContext context, Throwable cause) {
    return JobKt__JobKt.h(context, cause);
  }

  /**
   * Same as f, with the int and Object forwarded as well.
   */
  public static void i(CoroutineContext context, CancellationException cause, int mask,
      Object marker) {
    JobKt__JobKt.i(context, cause, mask, marker);
  }

  public static void j(Job job, String message, Throwable cause, int mask, Object marker) {
    JobKt__JobKt.j(job, message, cause, mask, marker);
  }

  public static boolean k(CoroutineContext context, Throwable cause, int mask, Object marker) {
    return JobKt__JobKt.k(context, cause, mask, marker);
  }

  /**
   * The Continuation and the nullable Object result pass through exactly as the helper gives them.
   */
  @Nullable
  public static final Object l(@NonNull Job job,
      @NonNull Continuation<? super KotlinUnit> continuation) {
    return JobKt__JobKt.l(job, continuation);
  }

  @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final void m(CoroutineContext context) {
    JobKt__JobKt.m(context);
  }

  @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final void n(CoroutineContext context, Throwable cause) {
    JobKt__JobKt.n(context, cause);
  }

  public static final void o(@NonNull CoroutineContext context,
      @Nullable CancellationException cause) {
    JobKt__JobKt.o(context, cause);
  }

  @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final void p(Job job) {
    JobKt__JobKt.p(job);
  }

  @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  public static final void q(Job job, Throwable cause) {
    JobKt__JobKt.q(job, cause);
  }

  /**
   * The cause may be null, and it reaches the helper as null.
   */
  public static final void r(@NonNull Job job, @Nullable CancellationException cause) {
    JobKt__JobKt.r(job, cause);
  }

  public static void s(CoroutineContext context, Throwable cause, int mask, Object marker) {
    JobKt__JobKt.s(context, cause, mask, marker);
  }

  public static void t(CoroutineContext context, CancellationException cause, int mask,
      Object marker) {
    JobKt__JobKt.t(context, cause, mask, marker);
  }

  public static void u(Job job, Throwable cause, int mask, Object marker) {
    JobKt__JobKt.u(job, cause, mask, marker);
  }

  public static void v(Job job, CancellationException cause, int mask, Object marker) {
    JobKt__JobKt.v(job, cause, mask, marker);
  }

  /**
   * Goes to the future helper's a rather than the job helper, and returns nothing.
   */
  public static final void w(@NonNull CancellableContinuation<?> continuation,
      @NonNull Future<?> future) {
    JobKt__FutureKt.a(continuation, future);
  }

  /**
   * The DisposableHandle comes from the future helper's b.
   */
  @NonNull
  @Stable
  public static final DisposableHandle x(@NonNull Job job, @NonNull Future<?> future) {
    return JobKt__FutureKt.b(job, future);
  }

  /**
   * Forwards both the job and the handle to the helper's w, and returns the handle that the helper
   * produces.
   */
  @NonNull
  public static final DisposableHandle y(@NonNull Job job, @NonNull DisposableHandle handle) {
    return JobKt__JobKt.w(job, handle);
  }

  /**
   * Forwards the context to the helper's x.
   */
  public static final void z(@NonNull CoroutineContext context) {
    JobKt__JobKt.x(context);
  }
}
