/*
 * Drives a two-step login. login() validates the form for the current loginType and asks
 * loginModel for the companies the user may enter, publishing them in companyList. loginWithRole
 * then repeats the same validation and signs in with the chosen section, company and role,
 * publishing the result in loginInfo. The SMS path depends on sendSmsCode having run first,
 * because its issso flag is read from the last smsCodeResult. onLoginSucceeded is the follow-up
 * once a LoginInfo is accepted, and it stores history, companies and credentials through the
 * models.
 */
package account.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdevex.zhuike.account.data.model.bean.LoginGetCompany;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntityData;
import com.evdevex.zhuike.account.data.model.entity.LoginHistory;

import java.util.List;

import app.viewmodel.BaseViewModel;

import account.data.remote.AuthAction;
import account.data.repository.CompanyModel;
import account.data.repository.LoginModel;

import app.livedata.UrlUtilKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoginViewModel extends BaseViewModel {
    private final LoginModel loginModel;

    private final CompanyModel companyModel;

    /**
     * Selects the form: 0 uses account and password, 1 uses mobile and SMS code. It defaults to 1,
     * and any other value makes login and loginWithRole return without doing anything.
     */
    private int loginType;

    private final ObservableField<String> account;

    private final ObservableField<String> password;

    private final ObservableField<String> mobile;

    private final ObservableField<String> smsCode;

    /**
     * Filled by login(); read later by onLoginSucceeded to store the companies under the user id.
     */
    private final MutableLiveData<List<LoginGetCompany>> companyList;

    /**
     * Filled by loginWithRole and edited in place by updateToken.
     */
    private final MutableLiveData<LoginInfo> loginInfo;

    /**
     * Last SMS reply; both login paths read data.issso from it and fall back to 0.
     */
    private final MutableLiveData<SmsCodeEntity> smsCodeResult;

    /**
     * Obtained once from loginModel at construction; this view model only exposes it.
     */
    private final LiveData<List<LoginHistory>> loginHistory;

    public LoginViewModel(LoginModel loginModel, CompanyModel companyModel) {
        super();
        Intrinsics.checkNotNullParameter(loginModel, "loginModel");
        Intrinsics.checkNotNullParameter(companyModel, "companyModel");
        this.loginModel = loginModel;
        this.companyModel = companyModel;
        this.loginType = 1;
        this.account = new ObservableField<>("");
        this.password = new ObservableField<>("");
        this.mobile = new ObservableField<>("");
        this.smsCode = new ObservableField<>("");
        this.companyList = new MutableLiveData<>();
        this.loginInfo = new MutableLiveData<>();
        this.smsCodeResult = new MutableLiveData<>();
        this.loginHistory = loginModel.observeLoginHistory();
    }

    public final LiveData<List<LoginHistory>> getLoginHistory() {
        return this.loginHistory;
    }

    public final void sendSmsCode() {
        String phone = this.mobile.get();
        // An empty or missing phone stops here with a toast and sends no request; unlike
        // registration, the length is not checked.
        if (phone == null || phone.length() == 0) {
            showToast("请输入手机号");
            return;
        }
        showLoading();
        LoginModel loginModel = this.loginModel;
        AuthAction authAction = AuthAction.LoginAction.INSTANCE;
        // The reply is posted for observers and also kept for the later issso lookup in both login
        // steps.
        loginModel.requestSmsCode(phone, authAction, "", getErrorHandler(), (SmsCodeEntity it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            hideLoading();
            this.smsCodeResult.postValue(it);
            return Unit.INSTANCE;
        });
    }

    public final LiveData<SmsCodeEntity> getSmsCodeResult() {
        return this.smsCodeResult;
    }

    public final int getLoginType() {
        return this.loginType;
    }

    public final void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public final ObservableField<String> getAccount() {
        return this.account;
    }

    public final ObservableField<String> getPassword() {
        return this.password;
    }

    public final void updateToken(String newToken) {
        Intrinsics.checkNotNullParameter(newToken, "newToken");
        // Edits the current LoginInfo object itself, so any holder of that reference sees the new
        // token, and the repost makes observers run again. With no current value, null is posted.
        LoginInfo val = this.loginInfo.getValue();
        if (val != null) {
            val.token = newToken;
        }
        if (val != null) {
            val.setNeedResetPassword(false);
        }
        this.loginInfo.postValue(val);
    }

    public final ObservableField<String> getMobile() {
        return this.mobile;
    }

    public final ObservableField<String> getSmsCode() {
        return this.smsCode;
    }

    public final void login() {
        int loginType = this.loginType;
        // Password mode checks the account first, so when both fields are empty only the account
        // prompt is shown.
        if (loginType == 0) {
            String userName = this.account.get();
            String pwd = this.password.get();
            if (userName == null || userName.length() == 0) {
                showToast("请输入账号");
                return;
            } else if (pwd == null || pwd.length() == 0) {
                showToast("请输入密码");
                return;
            } else {
                showLoading();
                LoginModel model = this.loginModel;
                // Only the MD5 of the password is sent; the two nulls fill the parameters used by
                // the SMS path.
                model.requestCompanyList(userName, UrlUtilKt.md5Of(pwd), null, null, getErrorHandler(), (List<LoginGetCompany> companyList) -> {
                    Intrinsics.checkNotNullParameter(companyList, "it");
                    hideLoading();
                    this.companyList.postValue(companyList);
                    return Unit.INSTANCE;
                });
                return;
            }
        } else if (loginType == 1) {
            String phone = this.mobile.get();
            String code = this.smsCode.get();
            SmsCodeEntityData data;
            int issso;
            // If no code was requested in this view model, or the reply carries no data, issso is
            // sent as 0.
            SmsCodeEntity smsEntity = this.smsCodeResult.getValue();
            if (smsEntity != null) {
                data = smsEntity.data;
            } else {
                data = null;
            }
            if (data != null) {
                issso = data.getIssso();
            } else {
                issso = 0;
            }
            if (phone == null || phone.length() == 0) {
                showToast("请输入手机号");
                return;
            } else if (code == null || code.length() == 0) {
                showToast("请输入验证码");
                return;
            } else {
                showLoading();
                LoginModel model = this.loginModel;
                // Here the password argument is null, and the code and issso fill the slots the
                // password branch leaves null.
                model.requestCompanyList(phone, null, code, issso, getErrorHandler(), (List<LoginGetCompany> companyList) -> {
                    Intrinsics.checkNotNullParameter(companyList, "it");
                    hideLoading();
                    this.companyList.postValue(companyList);
                    return Unit.INSTANCE;
                });
                return;
            }
        } else {
            return;
        }
    }

    public final LiveData<List<LoginGetCompany>> getCompanyList() {
        return this.companyList;
    }

    /**
     * Runs the post-login steps in a fixed order: fetch access, fetch fixed config, publish to
     * LoginInfoHolder, then save history.
     */
    public final void onLoginSucceeded(LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginModel.fetchAccess(loginInfo);
        this.loginModel.fetchFixedConfig(loginInfo);
        LoginInfoHolder.instance.postValue(loginInfo);
        this.loginModel.saveLoginHistory(loginInfo);
        // Only a company list already delivered by login() is saved; if none has arrived, this
        // step is skipped.
        List<LoginGetCompany> list = this.companyList.getValue();
        if (list != null) {
            this.companyModel.saveCompanyList(loginInfo.id, list);
        }
        String mobile = loginInfo.mobile;
        String pwd = loginInfo.password;
        // Credentials are stored only when both mobile and password on the returned LoginInfo are
        // non-empty.
        if (!(mobile == null || mobile.length() == 0) && !(pwd == null || pwd.length() == 0)) {
            LoginModel loginModel = this.loginModel;
            Intrinsics.checkNotNullExpressionValue(mobile, "mobile");
            Intrinsics.checkNotNullExpressionValue(pwd, "pwd");
            loginModel.saveLoginNote(mobile, pwd);
        }
    }

    public final LiveData<LoginInfo> getLoginInfo() {
        return this.loginInfo;
    }

    /**
     * Applies the same validation as login(); all three ids must be non-null or the checks throw
     * before anything else runs.
     */
    public final void loginWithRole(String sectionId, String companyId, String roleId) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        int loginType = this.loginType;
        if (loginType == 0) {
            String userName = this.account.get();
            String pwd = this.password.get();
            if (userName == null || userName.length() == 0) {
                showToast("请输入账号");
                return;
            } else if (pwd == null || pwd.length() == 0) {
                showToast("请输入密码");
                return;
            } else {
                showLoading();
                LoginModel model = this.loginModel;
                // The password is hashed the same way as in login(), so both steps send the same
                // value.
                model.loginWithPassword(userName, UrlUtilKt.md5Of(pwd), sectionId, companyId, roleId, getErrorHandler(), (LoginInfo it) -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    hideLoading();
                    this.loginInfo.postValue(it);
                    return Unit.INSTANCE;
                });
                return;
            }
        } else if (loginType == 1) {
            String phone = this.mobile.get();
            String code = this.smsCode.get();
            SmsCodeEntityData data;
            int issso;
            SmsCodeEntity smsEntity = this.smsCodeResult.getValue();
            if (smsEntity != null) {
                data = smsEntity.data;
            } else {
                data = null;
            }
            if (data != null) {
                issso = data.getIssso();
            } else {
                issso = 0;
            }
            if (phone == null || phone.length() == 0) {
                showToast("请输入手机号");
                return;
            } else if (code == null || code.length() == 0) {
                showToast("请输入验证码");
                return;
            } else {
                showLoading();
                LoginModel model = this.loginModel;
                // Reuses the code entered for login(), and issso is derived the same way, from the
                // last SMS reply.
                model.loginWithSmsCode(phone, code, sectionId, companyId, roleId, issso, getErrorHandler(), (LoginInfo it) -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    hideLoading();
                    this.loginInfo.postValue(it);
                    return Unit.INSTANCE;
                });
                return;
            }
        } else {
            return;
        }
    }
}
