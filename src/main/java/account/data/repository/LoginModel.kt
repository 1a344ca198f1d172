/*
 * Runs sign-in: it fetches the company and role list through CompanyModel, logs in by password or
 * SMS code, and requests SMS codes. Login history and the typed mobile and password are saved
 * locally on IO coroutines. After login, fetchAccess and fetchFixedConfig use the LoginInfo id and
 * token to get access limits and a fixed config. Each result is posted to its shared LiveData
 * object and written as JSON to the file that object names, so the data is on disk after this
 * session.
 */
package account.data.repository

import account.data.local.LoginHistoryDao
import account.data.local.LoginPNoteDao
import account.data.remote.AuthAction
import account.data.remote.UserApi
import android.util.Log
import androidx.lifecycle.LiveData
import app.net.extension.responses
import com.google.gson.Gson
import com.evdevex.zhuike.account.data.model.bean.LoginGetCompany
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity
import com.evdevex.zhuike.account.data.model.entity.LoginHistory
import com.evdevex.zhuike.account.data.model.entity.LoginPNote
import com.evdevex.zhuike.base.BaseApplication
import java.io.FileWriter
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginModel(
        private val userService: UserApi,
        private val loginHistoryDao: LoginHistoryDao,
        private val loginNoteDao: LoginPNoteDao,
        private val baseApplication: BaseApplication,
        private val companyModel: CompanyModel,
        private val gson: Gson
) {

    /**
     * 从内存中获取这个用户上次填写在账号密码输入框中的内容
     */
    fun observeLoginNote(mobile: String): LiveData<LoginPNote> {
        // Returns what saveLoginNote stored for this mobile.
        return loginNoteDao.findByMobile(mobile)
    }

    /**
     * 从网络中获取当前用户当前选择的企业下的角色列表
     */
    fun requestCompanyList(mobile: String
                           , pwd: String?
                           , code: String?
                           , issso: Int?
                           , onFail: (Throwable) -> Unit
                           , onGet: (List<LoginGetCompany>) -> Unit) {
        // Passes every argument through to CompanyModel unchanged.
        companyModel.loadCompanyList(mobile, pwd, code, issso, onFail, onGet)
    }

    /**
     * 使用账号+登录密码的方式登录
     */
    fun loginWithPassword(mobile: String
                          , pwd: String
                          , sectionId: String
                          , companyId: String
                          , roleId: String
                          , onFail: (Throwable) -> Unit
                          , onSuccess: (LoginInfo) -> Unit) {
        // Only the data field of the response reaches onSuccess; the wrapper is dropped.
        userService.login(mobile, pwd, sectionId, companyId, roleId).responses(
                { onSuccess(it.data) }, onFail)
    }

    /**
     * 使用手机号+验证码的方式登录
     */
    fun loginWithSmsCode(mobile: String
                         , code: String
                         , sectionId: String
                         , companyId: String
                         , roleId: String
                         , issso: Int?
                         , onFail: (Throwable) -> Unit
                         , onSuccess: (LoginInfo) -> Unit) {
        // This differs from loginWithPassword by also sending issso, which may be null.
        userService.loginBySms(mobile, code, sectionId, companyId, roleId,issso).responses(
                { onSuccess(it.data) }, onFail)
    }

    /**
     * 从网络中获取数据后缓存到本地
     */
    fun saveLoginHistory(loginInfo: LoginInfo) {
        // The icon URL is domainUrl() followed by original_icon. Date() records when this method
        // was called, not when the insert runs.
        val headIcon = baseApplication.domainUrl() + loginInfo.original_icon
        val login = LoginHistory(loginInfo.id.toString(), loginInfo.mobile, headIcon,
                Date())
        // The row is built on the caller's thread, and only the DAO insert moves to IO.
        GlobalScope.launch(Dispatchers.IO) {
            loginHistoryDao.insert(login)
        }
    }

    /**
     * 将账号密码缓存到本地
     */
    fun saveLoginNote(mobile: String, pwd: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Stores the mobile and password as given, so observeLoginNote can return them later
            // for that mobile.
            loginNoteDao.insert(LoginPNote(mobile, pwd))
        }
    }

    /**
     * 从网络获取验证码
     */
    fun requestSmsCode(mobile: String
                       , action: AuthAction
                       , companyid: String
                       , onFail: (Throwable) -> Unit
                       , onGet: (SmsCodeEntity) -> Unit) {
        (UserApi.UserApiDefaults.sendSms(userService, mobile, action, companyid, null, 8, null) as Deferred<SmsCodeEntity>).responses(onGet, onFail)
    }

    fun fetchAccess(loginInfo: LoginInfo) {
        userService.getStaffLimit(loginInfo.id, loginInfo.token).responses({
            // The value is posted before the file is touched, so observers get it even if the
            // write below throws.
            UserAccessLiveData.postValue(it.data)
            val accessFile = UserAccessLiveData.getAccessFile(baseApplication)
            // FileWriter replaces any old content, so the file holds only the latest JSON.
            if (!accessFile.exists()) accessFile.createNewFile()
            val writer = FileWriter(accessFile)
            gson.toJson(it.data, writer)
            writer.flush()
            writer.close()
        }, {
            // A failure is only logged, and UserAccessLiveData keeps whatever it held before.
            Log.w("LoginModel", "fetchAccess failed", it)
        })
    }

    fun fetchFixedConfig(loginInfo: LoginInfo) {
        userService.getFixedConfig(loginInfo.id, loginInfo.token).responses({
            // Posting here leaves the config in FixedConfigLiveData. Its init sets a cached copy
            // only while no value is set.
            FixedConfigLiveData.postValue(it.data)
            val fixedFile = FixedConfigLiveData.getCacheFile(baseApplication)
            // The file is the one FixedConfigLiveData reads in its init, so later starts begin
            // from this JSON.
            if (!fixedFile.exists()) fixedFile.createNewFile()
            val writer = FileWriter(fixedFile)
            gson.toJson(it.data, writer)
            writer.flush()
            writer.close()
        }, {
            // On failure, nothing is posted and the cache file is left as it was.
            Log.w("LoginModel", "fetchFixedConfig failed", it)
        })
    }

    /**
     * 从内存中获取数据
     */
    fun observeLoginHistory(): LiveData<List<LoginHistory>> {
        // Returns every stored login history row with no filter.
        return loginHistoryDao.findAll()
    }

}
