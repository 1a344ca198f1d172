/*
 * Holds the signed-in user's account data and persists it with Java serialization to a file in the
 * app's files directory, named by loginFileName. readFromFile returns the stored instance, or a
 * new empty one when the file is missing or cannot be read, deleting a broken file along the way.
 * save2File writes the current instance over the file. An empty instance has id 0 and no token, so
 * isLogin reports false for it.
 */
package com.evdevex.zhuike.account.data.model.bean;

import com.google.gson.annotations.SerializedName;
import com.evdevex.library.base.LibraryApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import app.cyvario.PrivacyFile;
import app.cyvario.PrivacyFileInputStream;

public class LoginInfo implements Serializable {

    /**
     * Kept fixed so that earlier files stay readable while fields change compatibly. A different
     * value makes readObject fail, and readFromFile then deletes the file and returns an empty
     * instance.
     */
    private static final long serialVersionUID = -3154658265136203666L;

    // MD5 hex of "LoginInfo", falling back to the plain name
    private static String loginFileName() {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest("LoginInfo".getBytes());

            StringBuilder sb = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking gives 0 to 255 so negative bytes print without a sign. One-digit results
                // get a leading zero, e.g. 0x0a becomes "0a", giving two characters per byte.
                String res = Integer.toString((aByte & 0xff), 16);
                if (res.length() == 1)
                    sb.append("0");
                sb.append(res);
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "LoginInfo";
    }

    public static LoginInfo readFromFile() {
        File file = new PrivacyFile(LibraryApplication.application.getFilesDir(), loginFileName());
        if (!file.exists())
            return new LoginInfo();
        ObjectInputStream ois = null;
        PrivacyFileInputStream fis = null;

        try {
            fis = new PrivacyFileInputStream(file);
            ois = new ObjectInputStream(fis);
            // A file holding some other type throws ClassCastException here, which the catch below
            // treats like any read failure.
            LoginInfo info = (LoginInfo) ois.readObject();
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            // Closing the object stream also closes the file stream under it. The file stream is
            // closed directly only when the object stream was never created.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return new LoginInfo();
        }
    }

    public LoginInfo() {
    }

    public long id; //用户id
    public String section_id;
    public String name;//用户名

    public long company_id;//公司id
    public String company_name;//公司名称
    public String crm_url;

    public String job_sub;
    public String job_name;
    public String cardPath;
    public String icon; //员工头像
    public String original_icon;
    public String mobile; //员工手机号
    public String password;
    public String token;
    public String role_id;//角色id
    public boolean can_post;
    public String iscontractmanage;
    public String istourist;
    public String cardUrl;
    public String im_sign;
    public String wxopenid;
    public boolean openclass;
    public boolean is_sms_verify;
    public boolean bidingWx;
    public boolean train;
    public long time;

    private String login_first;

    public AddBookUrl addbookurl;
    public String feedbackurl;
    public String wapurl;
    public InviteShare protalShare;
    public InviteShare inviteShare;

    public Seo seo;

    public static class InviteShare implements Serializable{
        public String links;
        public String title;
        public String description;
        public String path;
    }
    public static class Seo implements Serializable {
        public String path;
        public String keywords;
        public String title;
        public String description;
    }

    public static class AddBookUrl implements Serializable{
        public String role;
        /**
         * import is a Java keyword, so the JSON key "import" maps to importUrl.
         */
        @SerializedName("import")
        public String importUrl;
    }


    public boolean haveJobSub() {
        // True only for the job_sub values "manage" and "admin"; null gives false.
        return "manage".equals(job_sub) || "admin".equals(job_sub);
    }

    public boolean isNeedResetPassword() {
        return "1".equals(login_first);
    }

    public void save2File() throws IOException {
        File file = new PrivacyFile(LibraryApplication.application.getFilesDir(), loginFileName());
        ObjectOutputStream oos = null;

        try {
            // An existing file is truncated and rewritten, and a missing one is created first. If
            // createNewFile returns false, nothing is written and no error is raised. Write errors
            // propagate as IOException, while close errors are only printed.
            if (file.exists()) {
                oos = new ObjectOutputStream(new FileOutputStream(file));
                oos.writeObject(this);
                oos.flush();
            } else {
                if (file.createNewFile()) {
                    oos = new ObjectOutputStream(new FileOutputStream(file));
                    oos.writeObject(this);
                    oos.flush();
                }
            }
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setNeedResetPassword(boolean value) {
        // Stored as "1" or "0" so that isNeedResetPassword, which checks for "1", reads it back.
        login_first = value ? "1" : "0";
    }

    public boolean isLogin() {
        // Needs both a nonzero id and a nonempty token.
        return id != 0 && token != null && !token.isEmpty();
    }

    public String wholeTagId() {
        // Example: company 12 and user 345 give "12_345". The fixed locale keeps the digits ASCII
        // on any device.
        return String.format(Locale.CHINA, "%d_%d", company_id, id);
    }
}
