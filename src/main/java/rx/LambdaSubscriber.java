/*
 * Flowable subscriber that forwards each signal to a supplied callback, keeping the upstream
 * subscription in the inherited atomic reference. The CANCELLED marker in that reference means
 * terminated or disposed; onError and onComplete set it before running their callbacks, so later
 * onNext calls are dropped and later errors go to RxJavaPlugins. A throwing onSubscribe or onNext
 * callback cancels upstream and is turned into an error.
 */
package rx;

import io.reactivex.FlowableSubscriber;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class LambdaSubscriber<T> extends AtomicReference<Subscription>
        implements FlowableSubscriber<T>, Subscription, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;
    final Consumer<? super T> onNext;
    final Consumer<? super Throwable> onError;
    final Action onComplete;
    final Consumer<? super Subscription> onSubscribe;

    public LambdaSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Subscription> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // setOnce stores only the first subscription; the onSubscribe callback receives this
        // object, so it can request or cancel through it.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Upstream is cancelled before the error is delivered so no more items arrive.
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                get().cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {

        if (get() != SubscriptionHelper.CANCELLED) {
            // Marking cancelled before the callback runs makes later onNext calls no-ops and sends
            // any later error down the else branch.
            lazySet(SubscriptionHelper.CANCELLED);

            try {
                onError.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The original error and the callback's own failure are reported together.
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }

        } else {
            // An error after termination or cancellation cannot reach the callback, so it goes to
            // the global handler instead of being lost.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        // Unlike onError, a completion after termination is silently ignored.
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);

            try {
                onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void cancel() {
        // Swaps in CANCELLED and cancels the subscription that was held, if any.
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public void request(long n) {
        get().request(n);
    }
}
