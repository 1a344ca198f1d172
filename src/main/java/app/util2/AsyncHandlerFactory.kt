package app.util2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object AsyncHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates a handler for [looper]. When [async] is set, uses Handler.createAsync on API 28+,
     * otherwise the hidden async constructor if it exists, falling back to a plain handler.
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                // Called outside the try, so a reflection failure here propagates to the caller;
                // the handler property below turns it into null.
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            } else {
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // Null means no callback; true makes messages posted through this handler
                    // asynchronous.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }


    /** Main-thread dispatcher backed by an async handler, or null if it cannot be created. */
    val handler: HandlerDispatcher? = runCatching {
        // Any reflection failure yields null, so users of this property must handle a missing
        // dispatcher.
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    }.getOrNull()


}
