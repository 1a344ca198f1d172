package app.net.extension

import app.net.ApiException
import app.net.exception.LogoutException
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun  <T: BaseBean<*>> Deferred<out T>.responses(onSuccess:(T)->Unit,onFail:( Throwable)->Unit){
    GlobalScope.launch (Dispatchers.Main){
        try {
            val await = await()
            // Logout is checked before success, so a logout response always reaches onFail. Both
            // callbacks run on the main thread; await() suspends without blocking it.
            when {
                await.isLogout() ->{ onFail(LogoutException(await.info))}
                await.isSuccess() -> { onSuccess(await)}
                else -> { onFail(ApiException(await))}
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onFail(e)
        }
    }

}
