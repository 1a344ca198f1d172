/*
 * Backs company switching by deriving the company list, the current company, the saved login note
 * and per-company red-dot counts from the global LoginInfoHolder, and by switching through a fresh
 * password login. switchCompany reads the cached login note, so pNote must already hold a value,
 * and its outcome lands in loginInfoData or errorData. updateToken edits the LoginInfo held in
 * loginInfoData. saveLoginInfo publishes a login to LoginInfoHolder, which re-drives the LiveData
 * and observers that read from that holder.
 */
package account.ui.company;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.data.repository.CompanyModel;
import account.data.repository.LoginModel;
import account.viewmodel.LoginInfoHolder;

import app.livedata.LiveDataUtilsKt;
import app.viewmodel.BaseViewModel;

import com.evdevex.zhuike.account.data.model.bean.CompanyRedDot;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.data.model.entity.LoginCompany;
import com.evdevex.zhuike.account.data.model.entity.LoginPNote;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompanyViewModel extends BaseViewModel {
    private final CompanyModel companyModel;
    private final LoginModel loginModel;

    private final LiveData<List<LoginCompany>> companyList;
    private final LiveData<LoginPNote> pNote;
    private final LiveData<LoginCompany> company;
    private final MutableLiveData<LoginInfo> loginInfoData;
    private final MutableLiveData<Throwable> errorData;

    public CompanyViewModel(CompanyModel companyModel, LoginModel loginModel) {
        this.companyModel = companyModel;
        this.loginModel = loginModel;

        // The company list is bound once, to the id held when the constructor runs; with no login
        // yet it asks for id 0, and later login changes do not rebind it.
        LiveData<LoginInfo> loginInfoLiveData = LoginInfoHolder.instance;
        LoginInfo currentLoginInfo = loginInfoLiveData.getValue();
        this.companyList = companyModel.observeCompanyList(currentLoginInfo != null ? currentLoginInfo.id : 0L);

        // Maps a LoginInfo to the login note stored for its mobile number; a null mobile fails the
        // Kotlin null check and throws.
        final class PNoteMapper extends Lambda<LiveData<LoginPNote>> implements Function1<LoginInfo, LiveData<LoginPNote>> {
            PNoteMapper() {
                super(1);
            }

            @Override
            public final LiveData<LoginPNote> invoke(LoginInfo loginInfo) {
                LoginModel loginModel = CompanyViewModel.this.loginModel;
                String mobile = loginInfo.mobile;
                Intrinsics.checkNotNullExpressionValue(mobile, "it.mobile");
                return loginModel.observeLoginNote(mobile);
            }
        }
        this.pNote = LiveDataUtilsKt.switchMap2(loginInfoLiveData, new PNoteMapper());

        final class CompanyMapper extends Lambda<LiveData<LoginCompany>> implements Function1<LoginInfo, LiveData<LoginCompany>> {
            CompanyMapper() {
                super(1);
            }

            @Override
            public final LiveData<LoginCompany> invoke(LoginInfo loginInfo) {
                // The role id is sent as text, so a role_id of 3 is passed as "3".
                return CompanyViewModel.this.companyModel.getCompany(loginInfo.id, loginInfo.role_id.toString());
            }
        }
        this.company = LiveDataUtilsKt.switchMap2(loginInfoLiveData, new CompanyMapper());

        this.loginInfoData = new MutableLiveData<>();
        this.errorData = new MutableLiveData<>();
    }

    public final LiveData<List<LoginCompany>> getCompanies() {
        return this.companyList;
    }

    /**
     * Each call makes a new LiveData and adds another observer on LoginInfoHolder, so while
     * lifecycleOwner is active every login change starts one red-dot load per call made so far.
     */
    public final LiveData<Map<String, Integer>> observeRedDots(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        final MutableLiveData liveData = new MutableLiveData();
        LoginInfoHolder.instance.observe(lifecycleOwner, loginInfo -> loadRedDots(this, liveData, loginInfo));
        return liveData;
    }

    /**
     * Load failures go to the base class error handler, not to errorData, so getError never
     * reports red-dot problems.
     */
    private static final void loadRedDots(CompanyViewModel companyViewModel, final MutableLiveData liveData, LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(companyViewModel, "this$0");
        Intrinsics.checkNotNullParameter(liveData, "$liveData");
        CompanyModel companyModel = companyViewModel.companyModel;
        Intrinsics.checkNotNullExpressionValue(loginInfo, "loginInfo");
        final class RedDotsCallback extends Lambda implements Function1 {
            public final void onSuccess(BaseBean<ListBean<CompanyRedDot>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // LinkedHashMap keeps the server's order; a repeated company id keeps the last
                // count, so entries A→2 then A→5 leave A→5.
                Map map = new LinkedHashMap();
                for (CompanyRedDot dot : it.data.getList()) {
                    map.put(dot.getId(), dot.getDot());
                }
                // postValue allows the callback to run off the main thread; observers receive the
                // map on the main thread.
                liveData.postValue(map);
            }

            RedDotsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object response) {
                onSuccess((BaseBean) response);
                return Unit.INSTANCE;
            }
        }
        companyModel.loadCompanyRedDots(loginInfo, new RedDotsCallback(), companyViewModel.getErrorHandler());
    }

    public final LiveData<LoginCompany> getCompany() {
        return this.company;
    }

    public final LiveData<Throwable> getError() {
        return this.errorData;
    }

    public final LiveData<LoginInfo> getLoginInfo() {
        return this.loginInfoData;
    }

    public final LiveData<LoginPNote> getPNote() {
        return this.pNote;
    }

    /**
     * Logs in again with the stored mobile and password, aimed at the chosen user, company and
     * role.
     */
    public final void switchCompany(String userId, String companyId, String roleId) {
        Intrinsics.checkNotNullParameter(userId, "id");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        // If no note has arrived yet the method returns without a request, and neither
        // loginInfoData nor errorData changes.
        LoginPNote pNote = this.pNote.getValue();
        if (pNote != null) {
            final class SwitchErrorCallback extends Lambda implements Function1 {
                public final void onError(Throwable throwable) {
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    CompanyViewModel.this.errorData.postValue(throwable);
                }

                SwitchErrorCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object throwable) {
                    onError((Throwable) throwable);
                    return Unit.INSTANCE;
                }
            }
            final class SwitchSuccessCallback extends Lambda implements Function1 {
                public final void onSuccess(LoginInfo loginInfo) {
                    Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
                    CompanyViewModel.this.loginInfoData.postValue(loginInfo);
                }

                SwitchSuccessCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object loginInfo) {
                    onSuccess((LoginInfo) loginInfo);
                    return Unit.INSTANCE;
                }
            }
            this.loginModel.loginWithPassword(
                    pNote.getMobile(),
                    pNote.getPwd(),
                    userId,
                    companyId,
                    roleId,
                    new SwitchErrorCallback(),
                    new SwitchSuccessCallback()
            );
        }
    }

    /**
     * The LoginInfo is changed in place and the same object is posted again so observers see the
     * new token with the reset-password flag cleared; with no LoginInfo yet, null is posted.
     */
    public final void updateToken(String newToken) {
        Intrinsics.checkNotNullParameter(newToken, "newToken");
        LoginInfo loginInfo = this.loginInfoData.getValue();
        if (loginInfo != null) {
            loginInfo.token = newToken;
        }
        if (loginInfo != null) {
            loginInfo.setNeedResetPassword(false);
        }
        this.loginInfoData.postValue(loginInfo);
    }

    /**
     * Posting to LoginInfoHolder comes first so its observers, red-dot loads included, pick up the
     * new login; the login is then saved to history and fetchAccess and fetchFixedConfig are run
     * for it.
     */
    public final void saveLoginInfo(LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        LoginInfoHolder.instance.postValue(loginInfo);
        this.loginModel.saveLoginHistory(loginInfo);
        this.loginModel.fetchAccess(loginInfo);
        this.loginModel.fetchFixedConfig(loginInfo);
    }
}
