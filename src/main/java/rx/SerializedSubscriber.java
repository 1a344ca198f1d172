/*
 * Wraps a downstream subscriber so that onNext, onError and onComplete reach it one at a time,
 * using HalfSerializer with the inherited atomic integer as its work counter and errors holding
 * the terminal error. It also enforces two Reactive Streams rules, onSubscribe at most once and
 * only positive requests, each violation cancelling upstream and emitting an error. Requests made
 * before upstream arrives are accumulated in requested and forwarded by deferredSetOnce.
 */
package rx;

import io.reactivex.FlowableSubscriber;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;

public class SerializedSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

    private static final long serialVersionUID = -4945028590049415624L;
    final Subscriber<? super T> downstream;
    final AtomicThrowable errors;
    final AtomicLong requested;
    final AtomicReference<Subscription> upstream;
    final AtomicBoolean once;

    volatile boolean done;

    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference<>();
        this.once = new AtomicBoolean();
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (once.compareAndSet(false, true)) {

            // Downstream is told first so requests it makes inside its onSubscribe are held in
            // requested and replayed once deferredSetOnce stores s.
            downstream.onSubscribe(this);
            SubscriptionHelper.deferredSetOnce(upstream, requested, s);

        } else {
            // The duplicate subscription is cancelled along with the existing upstream before the
            // error is signalled.
            s.cancel();
            cancel();
            onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void cancel() {
        // done is set by onError and onComplete, so a cancel after termination leaves upstream
        // alone.
        if (!done) {
            SubscriptionHelper.cancel(upstream);
        }
    }

    @Override
    public void request(long n) {
        // Zero or negative amounts, such as request(0), cancel upstream and signal
        // IllegalArgumentException downstream.
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException("\u00a73.9 violated: positive request amount required but it was " + n));
        } else {
            SubscriptionHelper.deferredRequest(upstream, requested, n);
        }
    }

    @Override
    public void onNext(T t) {
        HalfSerializer.onNext(downstream, t, this, errors);
    }

    @Override
    public void onError(Throwable t) {
        // done is set before forwarding so a cancel arriving during the terminal signal is
        // skipped.
        done = true;
        HalfSerializer.onError(downstream, t, this, errors);
    }

    @Override
    public void onComplete() {
        done = true;
        HalfSerializer.onComplete(downstream, this, errors);
    }
}
