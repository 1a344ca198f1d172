/*
 * Clears and reads the system clipboard through the privacy proxy's wrapped clipboard calls, using
 * the library application's context, so callers need no Context of their own.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.evdevex.library.base.LibraryApplication;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;
import com.yl.lib.privacy_proxy.PrivacyProxyCallJava;

public class ClipboardUtil {

    public static void clearClipboard(){
        ClipboardManager clipboard = (ClipboardManager) LibraryApplication.application.getSystemService(Context.CLIPBOARD_SERVICE);
        if(clipboard != null){
            try {
                // The current clip is first set back onto the clipboard and then replaced by an
                // empty plain-text clip; an exception from either step is printed and swallowed.
                PrivacyProxyCall.Proxy.setPrimaryClip(clipboard,PrivacyProxyCall.Proxy.getPrimaryClip(clipboard));
                PrivacyProxyCall.Proxy.setPrimaryClip(clipboard,ClipData.newPlainText("", ""));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) LibraryApplication.application.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item's text is read; with no clipboard service, no primary clip or a clip
        // with zero items, the result is the empty string rather than null.
        if(clipboard != null && PrivacyProxyCallJava.hasPrimaryClip(clipboard) && PrivacyProxyCall.Proxy.getPrimaryClip(clipboard).getItemCount() > 0){
            String text =  String.valueOf(PrivacyProxyCall.Proxy.getPrimaryClip(clipboard).getItemAt(0).getText());
            return StringUtil.isEmpty(text) ? "": text;
        }else {
            return "";
        }
    }
}
