/*
 * Wraps the sign-up calls of the user API: the invite-code check, the area tree lookup, the SMS
 * code request and registration. The simple calls pass their deferred result straight to the
 * shared responses extension along with the caller's callbacks. Register runs its own coroutine
 * instead: it uploads the pictures one by one, then submits the form with the uploaded paths.
 */
package account.data.repository

import account.data.remote.AuthAction
import account.data.remote.UserApi
import app.net.ApiException
import app.net.exception.LogoutException
import app.net.extension.responses
import app.cyvario.PrivacyFile
import com.evdevex.zhuike.account.data.model.bean.Area
import com.evdevex.zhuike.account.data.model.bean.ImagePicEntity
import com.evdevex.zhuike.account.data.model.bean.InviteCode
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import com.evdevex.zhuike.net.data.model.bean.ListBean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RegisterModel(private val userService: UserApi) {

    fun queryInviteCode(
        invitecode: String,
        onFail: (Throwable) -> Unit,
        onSuccess: (BaseBean<InviteCode>) -> Unit
    ) {
        userService.checkRegisterInviteCode(invitecode).responses(onSuccess, onFail = onFail)
    }

    fun loadAreaTree(
        onFail: (Throwable) -> Unit,
        onSuccess: (BaseBean<ListBean<Area>>) -> Unit
    ) {
        userService.getAllArea("tree").responses(onSuccess, onFail = onFail)
    }

    fun register(
        mobile: String,
        chkcode: String,
        invitecode: String,
        realname: String,
        company: String,
        position: String,
        areas: String,
        files: List<ImagePicEntity>,
        onFail: (Throwable) -> Unit,
        onSuccess: (BaseBean<ListBean<Area>>) -> Unit
    ) {
        // Pictures whose big file does not exist are dropped silently, so registration can go
        // ahead with fewer paths than pictures passed in.
        val files = files.map { PrivacyFile(it.big) }.filter { it.exists() }
        // Both callbacks are invoked from this IO coroutine, not from the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // upload every picture first, then register with the returned paths
                val paths = ArrayList<String>()
                for (file in files) {
                    val bean = userService.uploadPic(file).await()
                    if (bean.isSuccess()) {
                        paths.add(bean.data.path)
                    } else {
                        // The first failed upload ends the whole call, so register is never sent,
                        // while pictures uploaded before it stay uploaded.
                        onFail(ApiException(bean))
                        return@launch
                    }
                }
                // The paths go as one comma-separated string, for example "a.jpg,b.jpg", and as an
                // empty string when no pictures are left.
                val bean = userService.register(
                    mobile, chkcode, invitecode, realname, company, position, areas,
                    paths.joinToString(",")
                ).await()
                // Logout is checked before success, so an expired session reaches the caller as a
                // LogoutException rather than a generic ApiException.
                if (bean.isLogout()) {
                    onFail(LogoutException(bean.info))
                } else if (bean.isSuccess()) {
                    onSuccess(bean)
                } else {
                    onFail(ApiException(bean))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onFail(e)
            }
        }
    }

    fun requestSmsCode(
        mobile: String,
        action: AuthAction,
        onFail: (Throwable) -> Unit,
        onSuccess: (SmsCodeEntity) -> Unit
    ) {
        (UserApi.UserApiDefaults.sendSms(userService, mobile, action, "", null, 8, null) as Deferred<SmsCodeEntity>).responses(onSuccess, onFail = onFail)
    }
}
