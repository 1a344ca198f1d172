/*
 * Route pretreatment hook that intercepts navigation to the main path. It first syncs the login
 * state. Then, depending on the StartType extra, it tells the mini program to reload user data or
 * hands it push data. Finally it opens the mini program with launch options and stops the original
 * route. Any other path continues unchanged. init must run first, because it stores the
 * application context that every later call uses.
 */
package app.main;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.altador.zhuike.uniapp.UniMpManager;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/app/main")
public class MainPretreatmentService implements PretreatmentService {
    /**
     * Application context set by init; it is null until init has run.
     */
    private Context appContext;

    /**
     * The path of postcard will be handle.
     *
     */
    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        String startType;
        switch (postcard.getPath()) {
            case "/app/main":
                // Signed in, the app goes on to the main screen: the IM signs in with the stored login.
                ((ZhuiKe) appContext).syncLoginState();
                // getExtras is used without a null check, so a postcard to this path must carry a
                // bundle.
                startType = postcard.getExtras().getString("StartType");
                if ("re-login".equals(startType)) {
                    //重新登录需要重新加载小程序的数据
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "againLoadUserData");
                    Gson gson = new Gson();
                    UniMpManager.getInstance().sendEvent(
                            "zkAppMessage",
                            "__UNI__XXXXXXX",
                            gson.toJson(map));
                } else if ("push".equals(startType)) {
                    String data = postcard.getExtras().getString("DATA");
                    UniMpManager.getInstance().pushOrQueue("__UNI__XXXXXXX", data);
                }
                break;
            default:
                // Returning true lets routing continue for every path other than /app/main.
                return true;
        }
        Map<String, Object> onLaunchOption = new LinkedHashMap<>();
        if ("re-login".equals(startType)) {
            // On re-login the launch options also carry againLoadUserData, so the flag arrives at
            // launch as well as through the event sent above.
            onLaunchOption.put("againLoadUserData", "1");
        }
        UniMpManager.openMiniProgramWithData(appContext,
                "__UNI__XXXXXXX",
                "",
                onLaunchOption);
        // Returning false ends the route here, and the mini program opened above is shown in its
        // place.
        return false;
    }

    /**
     * Init, it will be called on sdk init.
     */
    @Override
    public void init(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
