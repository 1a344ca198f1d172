/*
 * Abstracts the installation check and app launch that ShareDialogs relies on, and defines
 * ShareTarget, the entry data each share picker shows and uses to build an explicit intent.
 */
package app.util;

import android.content.Context;

public interface ShareHandler {
    boolean isAppInstalled(Context context);
    void launchWeChat(Context context);

    class ShareTarget{

        public int iconRes;
        public String title;
        public String packageName;
        /**
         * packageName and activityName together form the explicit component passed to
         * setClassName.
         */
        public String activityName;
        public String label;

        public ShareTarget (String title, String label, int iconRes, String packageName, String activityName){
            this.title = title;
            this.iconRes = iconRes;
            this.packageName = packageName;
            this.activityName = activityName;
            this.label = label;
        }
    }
}
