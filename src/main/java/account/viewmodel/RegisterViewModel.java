/*
 * Backs the sign-up form, with its text fields bound to ObservableFields. sendSmsCode and register
 * validate the mobile number before calling registerModel. Results arrive through LiveData: the
 * SMS reply in smsCodeResult, area choices from loadAreas in areaList, and TRUE in registerSuccess
 * once registration is accepted. Selection state such as selectedAreaPosition, inviteType and
 * selectedIndex is only stored here for the screen to read and write.
 */
package account.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdevex.zhuike.account.data.model.bean.Area;
import com.evdevex.zhuike.account.data.model.bean.ImagePicEntity;
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import java.util.List;

import app.viewmodel.BaseViewModel;

import account.data.remote.AuthAction;
import account.data.repository.RegisterModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RegisterViewModel extends BaseViewModel {
    private final RegisterModel registerModel;

    /**
     * -1 means no area has been picked yet.
     */
    private int selectedAreaPosition;

    private int inviteType;

    private final ObservableField<String> mobileField;

    private final ObservableField<String> smsCodeField;

    /**
     * Starts at 0.
     */
    private final ObservableInt selectedIndex;

    private final MutableLiveData<SmsCodeEntity> smsCodeResult;

    private final MutableLiveData<List<Area>> areaList;

    private final ObservableBoolean submitEnabled;

    private final ObservableField<String> password;

    private final ObservableField<String> realName;

    private final ObservableField<String> companyName;

    private final ObservableField<String> address;

    private final ObservableField<String> inviteCode;

    private final ObservableField<String> remark;

    private final MutableLiveData<Boolean> registerSuccess;

    public RegisterViewModel(RegisterModel registerModel) {
        super();
        Intrinsics.checkNotNullParameter(registerModel, "registerModel");
        this.registerModel = registerModel;
        this.selectedAreaPosition = -1;
        this.mobileField = new ObservableField<>("");
        this.smsCodeField = new ObservableField<>("");
        this.selectedIndex = new ObservableInt(0);
        this.smsCodeResult = new MutableLiveData<>();
        this.areaList = new MutableLiveData<>();
        this.submitEnabled = new ObservableBoolean();
        this.password = new ObservableField<>("");
        this.realName = new ObservableField<>("");
        this.companyName = new ObservableField<>("");
        this.address = new ObservableField<>("");
        this.inviteCode = new ObservableField<>("");
        this.remark = new ObservableField<>("");
        this.registerSuccess = new MutableLiveData<>();
    }

    public final void loadAreas() {
        showLoading();
        // Posts only the inner list from the response wrapper, so observers receive the areas
        // without the envelope.
        this.registerModel.loadAreaTree(getErrorHandler(), (BaseBean<ListBean<Area>> it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            hideLoading();
            this.areaList.postValue(it.data.getList());
            return Unit.INSTANCE;
        });
    }

    public final LiveData<SmsCodeEntity> getSmsCodeData() {
        return this.smsCodeResult;
    }

    public final void sendSmsCode() {
        String mobile = this.mobileField.get();
        if (mobile == null || mobile.length() == 0) {
            showToast("请输入手机号");
            return;
        } else if (mobile.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        } else {
            showLoading();
            // Unlike the login screen, no extra string argument is passed here; the reply is
            // published through getSmsCodeData.
            this.registerModel.requestSmsCode(mobile, AuthAction.RegisterAction.INSTANCE, getErrorHandler(), (SmsCodeEntity it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                hideLoading();
                this.smsCodeResult.postValue(it);
                return Unit.INSTANCE;
            });
            return;
        }
    }

    public final int getInviteType() {
        return this.inviteType;
    }

    public final void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public final int getSelectedAreaPosition() {
        return this.selectedAreaPosition;
    }

    public final void setSelectedAreaPosition(int selectedAreaPosition) {
        this.selectedAreaPosition = selectedAreaPosition;
    }

    public final ObservableBoolean getSubmitEnabled() {
        return this.submitEnabled;
    }

    public final ObservableField<String> getPassword() {
        return this.password;
    }

    public final ObservableField<String> getRealName() {
        return this.realName;
    }

    public final ObservableField<String> getMobile() {
        return this.mobileField;
    }

    public final ObservableField<String> getSmsCode() {
        return this.smsCodeField;
    }

    public final ObservableField<String> getCompanyName() {
        return this.companyName;
    }

    public final ObservableField<String> getAddress() {
        return this.address;
    }

    public final ObservableField<String> getInviteCode() {
        return this.inviteCode;
    }

    public final ObservableField<String> getRemark() {
        return this.remark;
    }

    /**
     * The optional fields (invite code, company, address and remark) fall back to "", so none of
     * them reaches the request as null; mobile, code and real name are required instead.
     */
    public final void register(List<? extends ImagePicEntity> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        String mobile = this.mobileField.get();
        String code = this.smsCodeField.get();
        String invite = this.inviteCode.get();
        if (invite == null) {
            invite = "";
        }
        String realName = this.realName.get();
        String companyName = this.companyName.get();
        if (companyName == null) {
            companyName = "";
        }
        String addr = this.address.get();
        if (addr == null) {
            addr = "";
        }
        String remark = this.remark.get();
        if (remark == null) {
            remark = "";
        }
        // Checks run in the order mobile, length, code, then name, and the first failure shows its
        // prompt and sends nothing.
        if (mobile == null || mobile.length() == 0) {
            showToast("请输入手机号");
            return;
        } else if (mobile.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        } else if (code == null || code.length() == 0) {
            showToast("请输入验证码");
            return;
        } else if (realName == null || realName.length() == 0) {
            showToast("请输入姓名");
            return;
        } else {
            showLoading();
            RegisterModel model = this.registerModel;
            // files are passed straight through and may be empty; only non-null is enforced.
            model.register(mobile, code, invite, realName, companyName, addr, remark, files, getErrorHandler(), (BaseBean<ListBean<Area>> it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                hideLoading();
                // Shows the server's info text, whatever it says, before reporting success.
                showToast(it.info);

                // Only TRUE is ever posted; nothing in this class posts FALSE.
                this.registerSuccess.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            });
            return;
        }
    }

    public final LiveData<List<Area>> getAreaData() {
        return this.areaList;
    }

    public final LiveData<Boolean> getRegisterResult() {
        return this.registerSuccess;
    }

    public final ObservableInt getSelectedIndex() {
        return this.selectedIndex;
    }

}
