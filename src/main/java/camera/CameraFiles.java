/*
 * Keeps the external storage directory obtained through PrivacyProxyCall along with camera folder
 * names, and deletes a file given by its path.
 */
package camera;

import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import app.cyvario.PrivacyFile;

import java.io.File;

public class CameraFiles {
    private final static File storageDir = PrivacyProxyCall.Proxy.getExternalStorageDirectory();
    private static String FOLDER_PREFIX = "";
    private static String FOLDER_NAME = "JCamera";

    public static boolean deleteFile(String savedUri) {
        File img = new PrivacyFile(savedUri);
        return img.exists() && img.delete(); // false, file does not exist
    }

}
