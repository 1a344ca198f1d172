/*
 * Holds the current LoginInfo as one shared LiveData, seeded from LoginInfo.readFromFile when the
 * class loads.
 */
package account.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

public final class LoginInfoHolder extends MutableLiveData<LoginInfo> {
    public static final LoginInfoHolder instance = new LoginInfoHolder();

    // Starts with the login info read from file.
    static {
        // postValue delivers the value later, on the main thread.
        instance.postValue(LoginInfo.readFromFile());
    }

    private LoginInfoHolder() {
    }
}
