/*
 * View callback that receives version update data together with the activity to show it on.
 */
package app.main;

import android.app.Activity;

import com.evdevex.zhuike.marketing.data.model.entity.VersionUpdate;

import app.help.MvpView;

public interface VersionUpdateCallback extends MvpView {
    void showVersionUpdate(Activity activity, VersionUpdate data);
}
