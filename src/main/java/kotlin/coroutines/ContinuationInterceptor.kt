/*
 * Coroutine context element for the continuation interceptor, registered under the companion Key.
 * get and minusKey also accept polymorphic keys whose base covers this interceptor's key, so a
 * lookup by a subtype key still finds or removes it.
 */
package kotlin.coroutines

/**
 * Interface to be implemented by continuation interceptors in coroutine context.
 */
public interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    @Suppress("UNCHECKED_CAST")
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is AbstractCoroutineContextKey<*, *>) {
            // A polymorphic key matches only if its base covers this key and tryCast accepts this
            // instance; otherwise the result is null.
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        return if (ContinuationInterceptor === key) this as E else null
    }

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        }
        // Without a polymorphic key, only the companion Key itself removes the interceptor, which
        // leaves an empty context.
        return if (ContinuationInterceptor === key) EmptyCoroutineContext else this
    }
}
