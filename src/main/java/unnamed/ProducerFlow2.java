/*
 * Producer built on a channel whose coroutine body is wrapped once at construction and started
 * cancellably when the producer starts. Opening a receiver subscribes to the channel and then
 * starts the producer.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

final public class ProducerFlow2<T> extends ChannelProducerBase<T> {

    @NotNull public final Continuation<Unit> job;

    public ProducerFlow2(@NotNull CoroutineContext context,
                         @NotNull ProducerChannel<T> block,
                         @NotNull Function2<? super NO2<? super T>,? super Continuation<? super Unit>,?> search) {
        super(context, block,false);
        // The wrapped job gets this producer both as the body's receiver and as its completion.
        this.job = Gg1.c(search, this, this);
    }

    @Override
    public void onStart() {
        CoroutineStarts.startCancellable(job, this);
    }

    @Override
    @NotNull
    public Subscription<T> openReceiver() {
        // Subscribing before start registers the receiver before the producer begins sending.
        Subscription<T> channel = getChannel().subscribe();
        start();
        return channel;
    }
}
