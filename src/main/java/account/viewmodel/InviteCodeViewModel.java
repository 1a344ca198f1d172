/*
 * Checks an invite code entered through a bound field and publishes the server's answer.
 * submitInviteCode reads inviteCode, and only a non-empty value reaches
 * registerModel.queryInviteCode. The data from its success callback is posted to inviteCodeResult,
 * which the view observes through getInviteCodeResult.
 */
package account.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdevex.zhuike.account.data.model.bean.InviteCode;

import account.data.repository.RegisterModel;

import app.viewmodel.BaseViewModel;

import kotlin.Unit;

/**
 * @function 邀请码 ViewModel
 */
public final class InviteCodeViewModel extends BaseViewModel {
    private final RegisterModel registerModel;

    private final ObservableField<String> inviteCode = new ObservableField<>("");

    private final MutableLiveData<InviteCode> inviteCodeResult = new MutableLiveData<>();

    public InviteCodeViewModel(RegisterModel registerModel) {
        this.registerModel = registerModel;
    }

    //提交邀请码
    public final void submitInviteCode() {
        String inviteCode = this.inviteCode.get();
        // An empty string and null both count as no code and only show a prompt toast.
        Boolean hasInviteCode = inviteCode != null && inviteCode.length() != 0;
        if (true == hasInviteCode) {
            showLoading();
            registerModel.queryInviteCode(inviteCode, getErrorHandler(), it -> {
                hideLoading();
                // postValue hands the value to the main thread, so this callback may run on any
                // thread.
                inviteCodeResult.postValue(it.data);
                return Unit.INSTANCE;
            });
        } else {
            showToast("请输入邀请码");
        }
    }

    public final LiveData<InviteCode> getInviteCodeResult() {
        return this.inviteCodeResult;
    }

    public final ObservableField<String> getInviteCode() {
        return this.inviteCode;
    }
}
