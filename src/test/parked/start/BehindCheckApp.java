package start;

import android.content.Context;

import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

/** The app as the tests and tries begin it: past the signature check, and nothing else skipped. */
public class BehindCheckApp extends ZhuiKe {

    @Override
    public void getSignInfo(Context context, String packageName) {
    }
}
