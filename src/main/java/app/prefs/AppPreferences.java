/*
 * Process-wide store of app flags in the private SharedPreferences file "preference". The lazy
 * holder creates the single instance on the first getInstance call. That call reads
 * LibraryApplication.application, so the application must be set before then. Each setting uses a
 * fixed key, a getter that supplies a default when the key is unset, and a setter that writes
 * through apply.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.marketing.data.model.entity.ImageQuality;

public class AppPreferences {

    private static class InstanceHolder {
        private static final AppPreferences INSTANCE = new AppPreferences();
    }

    public static AppPreferences getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private SharedPreferences preferences =
            LibraryApplication.application.getSharedPreferences("preference", Context.MODE_PRIVATE);

    public SharedPreferences getPreferences() {
        return preferences;
    }

    private AppPreferences() {
    }

    /**
     * 设置默认图片质量
     */
    public void setDefaultImageQuality() {
        // -1 marks an unset key; only then is the HIGH quality id written, so a value already
        // stored is kept.
        long value = preferences.getLong("IMAGE_QUALITY", -1);
        if (value == -1) {
            value = ImageQuality.HIGH().id();
            preferences.edit().putLong("IMAGE_QUALITY", value).apply();
        }
    }

    // ============================= IS_SHOW_PRIVACY start =============================
    private final String IS_SHOW_PRIVACY = "IS_SHOW_PRIVACY";

    /**
     * 是否弹出隐私窗口
     */
    public boolean isShowPrivacy() {
        // Reads true until dismissPrivacy stores false.
        return preferences.getBoolean(IS_SHOW_PRIVACY, true);
    }

    /**
     * 标记已关闭隐私窗口
     */
    public void dismissPrivacy() {
        preferences.edit().putBoolean(IS_SHOW_PRIVACY, false).apply();
    }
    // ============================= IS_SHOW_PRIVACY end =============================


    // ============================= IS_IM_RINGTONE IS_IM_VIBRATOR start =============================
    private final String IS_IM_RINGTONE = "IS_IM_RINGTONE";
    private final String IS_IM_VIBRATOR = "IS_IM_VIBRATOR";

    /**
     * 是否开启消息铃声
     */
    public boolean isImRingtoneEnabled() {
        // Sound and vibration both default to enabled until their setters store a value.
        return preferences.getBoolean(IS_IM_RINGTONE, true);
    }

    /**
     * 是否开启消息震动
     */
    public boolean isImVibratorEnabled() {
        return preferences.getBoolean(IS_IM_VIBRATOR, true);
    }
    // ============================= IS_IM_RINGTONE IS_IM_VIBRATOR end =============================

    // ============================= IS_FIRST_OPEN_V start =============================
    private final String IS_FIRST_OPEN_V = "IS_FIRST_OPEN_V";
    private final int VERSION_CODE = 2405091;

    /**
     * 版本过期
     */
    public boolean isVersionOutdated() {
        // A missing key reads 0, so a fresh install counts as outdated. After updateVersion stores
        // VERSION_CODE the comparison is equal, and this returns false unless VERSION_CODE becomes
        // larger.
        return preferences.getInt(IS_FIRST_OPEN_V, 0) < VERSION_CODE;
    }

    public void updateVersion() {
        preferences.edit().putInt(IS_FIRST_OPEN_V, VERSION_CODE).apply();
    }
    // ============================= IS_FIRST_OPEN_V end =============================

    private final String IS_FIRST_OPEN_QT = "IS_FIRST_OPEN_QT";

    public void markFirstOpenQtDone() {
        preferences.edit().putBoolean(IS_FIRST_OPEN_QT, false).apply();
    }

    public boolean isFirstOpenQt() {
        // Reads true until markFirstOpenQtDone writes false.
        return preferences.getBoolean(IS_FIRST_OPEN_QT, true);
    }

    public void putFlag(String key, boolean value) {
        // Shares the file with the named keys above, so passing a key such as "IS_SHOW_PRIVACY"
        // here changes that setting too.
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Any key never written through putFlag reads as true.
     */
    public Boolean getFlag(String key) {
        // The primitive result is boxed, so the returned Boolean is never null.
        return preferences.getBoolean(key, true);
    }

    public void setImRingtoneEnabled(boolean enabled) {
        preferences.edit().putBoolean(IS_IM_RINGTONE, enabled).apply();
    }

    public void setImVibratorEnabled(boolean enabled) {
        preferences.edit().putBoolean(IS_IM_VIBRATOR, enabled).apply();
    }
}
