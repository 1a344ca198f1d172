/*
 * Login-time account settings that persist as one Java-serialized object in a file named Base
 * under the app's files directory. save2File overwrites that file with the current object and
 * readFromFile restores it, returning null when the file is absent or cannot be read back. Both
 * reach the files directory through the global application object, which must be a ZhuiKe by then.
 * LoginCompany is the nested choice item, identified by its numeric companyid.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.content.Context;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import app.cyvario.PrivacyFile;
import app.cyvario.PrivacyFileInputStream;

public class BaseLoginEntity implements Serializable {

    public String domain;
    public String primaryDomain;
    public String version;
    public String video_space;
    public String months;
    public String start_time;
    public String first_sign;
    public String wap_space;
    public String wapdomain;
    public boolean can_post;
    public boolean openclass;

    public static class LoginCompany implements SingleChoicePreference.ChoiceItem {

        public String id;
        public String name;
        public String mobile;
        public String password;
        public boolean is_first_sign;

        @Override
        public String text() {
            return name;
        }

        /**
         * Returns the string id, separate from id(), which returns the numeric companyid.
         */
        public String idString() {
            return id;
        }


        public long companyid;

        @Override
        public long id() {
            return companyid;
        }

        /**
         * Equality uses companyid alone, so entries with different id strings or names but the
         * same companyid are equal; hashCode agrees.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoginCompany)) return false;
            LoginCompany company = (LoginCompany) o;
            return companyid == company.companyid;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into 32 bits by xoring its halves: companyid 5 gives 5, and 1L
            // << 32 gives 1.
            return (int) (companyid ^ (companyid >>> 32));
        }
    }

    public void save2File() {
        Context context = (ZhuiKe) LibraryApplication.application;
        File filesDir = context.getFilesDir();
        File file = new PrivacyFile(filesDir, "Base");
        ObjectOutputStream outputStream = null;
        try {
            if (file.exists()) {
                // Opened with append false, so the file is truncated and holds only this object
                // afterwards.
                outputStream = new ObjectOutputStream(new FileOutputStream(file, false));
                outputStream.writeObject(this);
                outputStream.flush();
            } else {
                // If createNewFile reports false, nothing is written and no error is raised.
                if (file.createNewFile()) {
                    outputStream = new ObjectOutputStream(new FileOutputStream(file, false));
                    outputStream.writeObject(this);
                    outputStream.flush();

                }
            }
        } catch (IOException e) {
            // IO failures are printed and swallowed; callers get no signal that the save failed.
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static BaseLoginEntity readFromFile() {
        Context context = (ZhuiKe) LibraryApplication.application;
        File filesDir = context.getFilesDir();
        File file = new PrivacyFile(filesDir, "Base");
        if (!file.exists()) return null;
        ObjectInputStream inputStream = null;
        InputStream fileStream = null;
        try {
            fileStream = new PrivacyFileInputStream(file);
            inputStream = new ObjectInputStream(fileStream);
            return (BaseLoginEntity) inputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing the object stream also closes the file stream under it; the file stream is
            // closed directly only when the object stream was never built.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
