/*
 * Pairs a stored path with a PrivacyFile built from it, plus company, mobile and duration values.
 * setPath keeps path and file in step, and file stays null until setPath is called.
 */
package com.evdevex.zhuike.marketing.data.model.entity.local;

import java.io.File;

import app.cyvario.PrivacyFile;

public class TrainingVoiceFile {

    private String path = "" ;

    public File file;

    public long company;

    public String mobile;

    public long duration;

    public void setPath(String path) {
        this.path = path;
        file = new PrivacyFile(path);
    }


    public String getPath() {
        return path;
    }

}
