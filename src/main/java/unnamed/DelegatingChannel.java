/*
 * Wraps a message channel in a coroutine so that the channel can also be cancelled as a job. Every
 * send, receive, close and query call goes unchanged to the delegate, so this class holds no
 * channel state of its own. All three cancel overloads lead into cancelInternal, which cancels the
 * delegate first and then this coroutine's job, with one shared exception. The context and both
 * flags go straight to BaseCoroutine, and the delegate is fixed at construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.DeprecationLevel;
import kotlin.coroutines.Continuation;

@SourceDebug("SMAP\nChannelCoroutine.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChannelCoroutine.kt\nkotlinx/coroutines/channels/ChannelCoroutine\n+ 2 JobSupport.kt\nkotlinx/coroutines/JobSupport\n*L\n1#1,39:1\n703#2,2:40\n703#2,2:42\n703#2,2:44\n*S KotlinDebug\n*F\n+ 1 ChannelCoroutine.kt\nkotlinx/coroutines/channels/ChannelCoroutine\n*L\n17#1:40,2\n23#1:42,2\n30#1:44,2\n*E\n")
public class DelegatingChannel<E> extends BaseCoroutine<KotlinUnit> implements MessageChannel<E> {
    /**
     * Shared with anyone who holds getDelegate(); calls made on it directly skip this coroutine's
     * cancellation handling.
     */
    @NonNull
    public final MessageChannel<E> delegate;

    /**
     * Both flags pass unchanged to BaseCoroutine, which is set up before the delegate is stored.
     */
    public DelegatingChannel(final @NonNull KeyedContext2 context, final @NonNull MessageChannel<E> delegate, final boolean initParentJob, final boolean active) {
        super(context, initParentJob, active);
        this.delegate = delegate;
    }

    @Override
    public @NonNull ReceiveClause<E> onReceive() {
        return this.delegate.onReceive();
    }

    @Override
    public @NonNull ReceiveClause<ChannelOutcome<E>> onReceiveCatching() {
        return this.delegate.onReceiveCatching();
    }

    @Override
    public @NonNull ReceiveClause<E> onReceiveOrNull() {
        return this.delegate.onReceiveOrNull();
    }

    @Override
    public @NonNull Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public @Nullable Object send(final E e, final @NonNull Continuation<? super KotlinUnit> continuation) {
        return this.delegate.send(e, continuation);
    }

    @Override
    public boolean close(final @Nullable Throwable t) {
        return this.delegate.close(t);
    }

    @Override
    public @Nullable Object receiveCatching(final @NonNull Continuation<? super ChannelOutcome<? extends E>> continuation) {
        // This method returns the delegate's result, which may be a suspension marker or a value.
        final Object result = this.delegate.receiveCatching(continuation);
        // The value of this call is discarded and does not change the result.
        CoroutineIntrinsicsKt.coroutine_suspended();
        return result;
    }

    @Override
    public boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    /**
     * Returns this wrapper, not the delegate, so callers keep its cancellation behaviour.
     */
    public final @NonNull MessageChannel<E> asChannel() {
        return this;
    }

    @DeprecatedApi(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    @Override
    public void cancel() {
        // Builds a default JobCancellationException that names this coroutine as its job, then
        // follows the cancelInternal path.
        this.cancelInternal(new JobCancellationException(CancellationHelper.cancellationMessage(this), null, this));
    }

    @DeprecatedApi(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    @Override
    public final boolean cancel(final Throwable t) {
        // Cancels the same way as the no-argument cancel, with a freshly built default exception.
        this.cancelInternal(new JobCancellationException(CancellationHelper.cancellationMessage(this), null, this));
        // Reports true on every call, whether or not the coroutine was already cancelled.
        return true;
    }

    @Override
    public final void cancel(@Nullable CancellationException cause) {
        // Once the coroutine is cancelled, further calls do nothing, so the first cause is kept
        // and the delegate is not cancelled twice through here.
        if (!this.isCancelled()) {
            if (cause == null) {
                // A null cause becomes the same default exception that the no-argument cancel
                // builds.
                cause = new JobCancellationException(CancellationHelper.cancellationMessage(this), null, this);
            }
            this.cancelInternal(cause);
        }
    }

    public final @NonNull MessageChannel<E> getDelegate() {
        return this.delegate;
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public @NonNull ChannelIterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public void invokeOnClose(final @NonNull ActionFunction<? super Throwable, KotlinUnit> handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public boolean isClosedForReceive() {
        return this.delegate.isClosedForReceive();
    }

    @Override
    public @Nullable Object receive(final @NonNull Continuation<? super E> continuation) {
        return this.delegate.receive(continuation);
    }

    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @Replacement(expression = "trySend(element).isSuccess", imports = {}))
    @Override
    public boolean offer(final E e) {
        return this.delegate.offer(e);
    }

    @Override
    public @NonNull SendClause<E, OutboundChannel<E>> onSend() {
        return this.delegate.onSend();
    }

    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'tryReceive'. Please note that the provided replacement does not rethrow channel's close cause as 'poll' did, for the precise replacement please refer to the 'poll' documentation", replaceWith = @Replacement(expression = "tryReceive().getOrNull()", imports = {}))
    @Nullable
    @Override
    public E poll() {
        return this.delegate.poll();
    }

    @Override
    public void cancelInternal(final @NonNull Throwable t) {
        // Any throwable is turned into one CancellationException, so both steps below use the same
        // cause.
        final CancellationException exception = CancellationHelper.toCancellationException(this, t, null, 1, null);
        // The delegate comes first: the channel is cancelled before this job starts its own
        // cancellation, with the identical exception.
        this.delegate.cancel(exception);
        this.cancelCoroutine(exception);
    }

    @BinaryOnlyMarker
    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "Deprecated in favor of 'receiveCatching'. Please note that the provided replacement does not rethrow channel's close cause as 'receiveOrNull' did, for the detailed replacement please refer to the 'receiveOrNull' documentation", replaceWith = @Replacement(expression = "receiveCatching().getOrNull()", imports = {}))
    @Nullable
    @Override
    public Object receiveOrNull(@NonNull final Continuation<? super E> continuation) {
        return this.delegate.receiveOrNull(continuation);
    }

    @Override
    public @NonNull Object trySend(final E e) {
        return this.delegate.trySend(e);
    }
}
