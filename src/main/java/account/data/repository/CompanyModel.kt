/*
 * Holds a user's companies and roles. Network calls for the company list and role red dots report
 * back through success and failure callbacks. Fetched lists are flattened into LoginCompany rows
 * and written to the DAO on an IO coroutine. getCompany and observeCompanyList read those stored
 * rows back as LiveData.
 */
package account.data.repository

import account.data.local.LoginCompanyDao
import account.data.remote.RedDotApi
import account.data.remote.UserApi
import androidx.lifecycle.LiveData
import app.net.extension.responses
import com.evdevex.zhuike.account.data.model.bean.CompanyRedDot
import com.evdevex.zhuike.account.data.model.bean.LoginGetCompany
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.account.data.model.entity.LoginCompany
import com.evdevex.zhuike.base.BaseApplication
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import com.evdevex.zhuike.net.data.model.bean.ListBean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompanyModel(
        private val userService: UserApi,
        private val redDotService: RedDotApi,
        private val companyDao: LoginCompanyDao,
        private val baseApplication: BaseApplication
) {

    /**
     * 从内存中获取指定企业
     */
    fun getCompany(uid: Long, roleId: String): LiveData<LoginCompany> {
        // Reads only the local table and makes no network request.
        return companyDao.findByUidAndRole(uid, roleId)
    }

    /**
     * 从网络中获取指定企业的角色红点
     */
    fun loadCompanyRedDots(loginInfo: LoginInfo
                           , onSuccess: (BaseBean<ListBean<CompanyRedDot>>) -> Unit
                           , onFail: (Throwable) -> Unit) {
        // The user's id and token from loginInfo go with the request, and the full wrapper is
        // handed to onSuccess without being stored.
        redDotService.getOtherCompanyRedDot(loginInfo.id, loginInfo.token).responses(onSuccess, onFail)
    }

    /**
     * 从网络中获取当前用户当前选择的企业下的角色列表
     */
    fun loadCompanyList(mobile: String
                        , pwd: String?
                        , code: String?
                        , issso: Int?
                        , onFail: (Throwable) -> Unit
                        , onGet: (List<LoginGetCompany>) -> Unit) {
        (UserApi.UserApiDefaults.getCompanyList(userService, mobile, pwd, code, issso, null, 16, null) as Deferred<BaseBean<ListBean<LoginGetCompany>>>)
                .responses({ onGet(it.data.list) }, onFail)
    }

    /**
     * 从网络中获取数据后缓存到本地
     */
    fun saveCompanyList(uid: Long, companyList: List<LoginGetCompany>) {
        // This is fire-and-forget on GlobalScope, so the caller returns at once and cannot wait
        // for or cancel the write.
        GlobalScope.launch(Dispatchers.IO) {
            val list = arrayListOf<LoginCompany>()
            companyList.forEach {
                // Each company becomes one row with no logo or role fields, followed by one row
                // per role. For example, a company with 2 roles yields 3 rows.
                list.add(LoginCompany(uid, it.id, it.name, it.companyid))
                // A role's logo is stored as domainUrl() followed by the role's logo value, so a
                // full URL is kept.
                it.roles.forEach { role ->
                    list.add(LoginCompany(uid, role.id, role.name, role.companyid
                            , baseApplication.domainUrl() + role.logo
                            , role.role_id, role.role_name))
                }
            }
            // The whole flattened list goes to replaceAll keyed by uid. An empty companyList
            // passes an empty list.
            companyDao.replaceAll(uid, list)
        }
    }

    /**
     * 从内存中获取指定用户下的企业角色数据
     */
    fun observeCompanyList(uid: Long): LiveData<MutableList<LoginCompany>> {
        return companyDao.findByUid(uid)
    }

}
