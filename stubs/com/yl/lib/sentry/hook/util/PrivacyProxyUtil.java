// Stand-in for PrivacySentry's record of privacy-sensitive calls (com.yl.lib.sentry, not served; called in scrambled
// form as com.yl.lib.sentry.hook.util.c_2.a.b): the library writes each call to its result file; this plain stand-in logs it.
package com.yl.lib.sentry.hook.util;

import android.util.Log;

public class PrivacyProxyUtil {
    public static final class Util {
        private Util() {
        }

        public static void doFilePrinter(String funName, String methodDocumentDesc, String args, boolean visitorModel,
                boolean cache) {
            Log.d("PrivacySentry", funName + " " + methodDocumentDesc + " " + args + (visitorModel ? " (visitor mode)" : ""));
        }
    }
}
