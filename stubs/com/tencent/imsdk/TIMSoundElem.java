// Stand-in for the Tencent IM SDK (imsdk v4, TIM* API), which is not served: a plain in-process IM service.
package com.tencent.imsdk;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A sound element holding a local recording; getSoundToFile copies it to the asked path. */
public class TIMSoundElem extends TIMElem {
    private String path;

    public TIMSoundElem() {
        type = TIMElemType.Sound;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void getSoundToFile(String target, TIMCallBack callBack) {
        if (path == null || !new File(path).isFile()) {
            callBack.onError(6004, "sound file not found");
            return;
        }
        try {
            Files.copy(new File(path).toPath(), new File(target).toPath(), StandardCopyOption.REPLACE_EXISTING);
            callBack.onSuccess();
        } catch (IOException e) {
            callBack.onError(6005, e.getMessage());
        }
    }
}
