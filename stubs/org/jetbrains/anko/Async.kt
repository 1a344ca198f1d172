// Stand-in for Anko commons 0.10.x async helpers (org.jetbrains.anko:anko-commons, not served): doAsync / doAsyncResult run a task on
// a background pool; uiThread / runOnUiThread run a block on the main thread. Only members called.
@file:JvmName("AsyncKt")

package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val backgroundPool = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "anko-async").apply { isDaemon = true }
}

private fun onMainThread(block: () -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

/** Runs task in the background; a Throwable it throws goes to exceptionHandler, or is logged when there is none. */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundPool.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            if (exceptionHandler != null) exceptionHandler(thr) else Log.w("Anko", "doAsync task failed", thr)
        }
    }
}

/** Runs task in the background and gives its result through the Future; a Throwable goes to exceptionHandler and is
 *  rethrown from Future.get(). */
fun <T, R> T.doAsyncResult(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> R): Future<R> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundPool.submit<R> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr)
            throw thr
        }
    }
}

/** Runs f with the receiver on the main thread; false when the receiver is already gone. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    onMainThread { f(receiver) }
    return true
}

fun Context.runOnUiThread(f: Context.() -> Unit) {
    onMainThread { f() }
}
