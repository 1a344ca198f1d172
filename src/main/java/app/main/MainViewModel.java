package app.main;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evdevex.zhuike.marketing.data.model.entity.VersionUpdate;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.dialog.UpdateVersionDialog;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import app.api.HomeApi;
import app.net.extension.DeferredKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The application-wide view model: tells the launcher screens when the uni-MP engine is ready and
 * holds the screen to open once the mini-program has launched.
 */
public class MainViewModel extends AndroidViewModel {

    private final MutableLiveData<Boolean> uniMpReady = new MutableLiveData<>();

    private Intent pendingIntent;

    public MainViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getUniMpReady() {
        return uniMpReady;
    }

    public void setPendingIntent(Intent intent) {
        this.pendingIntent = intent;
    }

    /**
     * Opens the pending screen, if any, over the launched mini-program, once.
     */
    public void onUniMpLaunched() {
        if (pendingIntent != null) {
            getApplication().startActivity(pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            pendingIntent = null;
        }
    }

    /**
     * Asks the server for the latest version (homes/checkVersion) and opens the update prompt when
     * it is newer than the installed one. A failed check ends silently.
     */
    public void checkUpdate() {
        ZhuiKe application = getApplication();
        HomeApi homeApi = application.applicationComponent().homeApi();
        Function1<BaseBean<VersionUpdate>, Unit> onSuccess = response -> {
            if (response.data != null && isNewer(response.data.versionCode)) {
                UpdateVersionDialog.Companion.start(application, response.data);
            }
            return Unit.INSTANCE;
        };
        DeferredKt.responses(HomeApi.Defaults.checkVersion(homeApi, null, 1, null), onSuccess, ErrorIgnorer.INSTANCE);
    }

    /** Compares part by part, a missing part counting as 0, so 6.2.14 and 6.2.13.1 are newer than 6.2.13 and 6.2 is not. */
    private boolean isNewer(String latest) {
        try {
            String installed = PrivacyProxyCall.Proxy.getPackageInfo(getApplication().getPackageManager(),
                    getApplication().getPackageName(), 0).versionName;
            String[] mine = installed.split("\\.");
            String[] theirs = latest.split("\\.");
            for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
                int diff = (i < theirs.length ? Integer.parseInt(theirs[i]) : 0) - (i < mine.length ? Integer.parseInt(mine[i]) : 0);
                if (diff != 0) return diff > 0;
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }
}
