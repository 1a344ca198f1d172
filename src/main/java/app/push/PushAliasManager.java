/*
 * Sets and removes the logged-in account's JPush alias. bindAlias waits on an RxJava timer, then
 * sets the alias from the account's tag id, using the account id as the request sequence.
 * removeAlias deletes the alias under that same sequence.
 */
package app.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import java.util.concurrent.TimeUnit;

public final class PushAliasManager {

    public static final PushAliasManager instance = new PushAliasManager();

    private static final String TAG = PushAliasManager.class.getSimpleName();

    // sets the push alias after a 10 second delay
    @SuppressLint("CheckResult")
    public static void bindAlias(Context context, final LoginInfo loginInfo) {
        // Any error from the timer or the JPush call reaches the empty handler and is dropped.
        io.reactivex.Single.timer(10L, TimeUnit.SECONDS).subscribe(aLong -> {
            Log.e(TAG, "setAlias: " + (int) loginInfo.id + " -- " + loginInfo.wholeTagId());
            // The id is narrowed to int for the sequence, and "" + turns the tag id into the alias
            // string.
            JPushInterface.setAlias(LibraryApplication.application, (int) loginInfo.id, "" + loginInfo.wholeTagId());
        }, throwable -> {
        });
    }

    public final void removeAlias(Context context, final LoginInfo loginInfo) {
        JPushInterface.deleteAlias(LibraryApplication.application, (int) loginInfo.id);
    }

    private PushAliasManager() {
    }

}
