/*
 * Fetches and clears the current user's training play history through the training API, sending
 * the stored login id and token with each request. Results go to the attached view: the record
 * list to showRecords, and the clear response to showError. The fragment uses showError to show a
 * toast and reload. If the API is missing, or it returns a null observable, either call does
 * nothing.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.playrecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.PlayingRecordWrapper;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;
import app.help.MvpView;
import app.common.RequestExtensionsKt;
import app.api.TrainingApi;
import kotlin.Unit;
import app.core.BasePresenter;

import java.util.List;

public final class TrainingPlayRecordPresenter extends BasePresenter<TrainingPlayRecordPresenter.TrainingPlayRecordView> {

    private final LoginInfo loginInfo;

    private final TrainingApi api;

    /**
     * api may be null; both request methods check it before using it.
     */
    public TrainingPlayRecordPresenter(@NonNull LoginInfo loginInfo, @Nullable TrainingApi api) {
        this.loginInfo = loginInfo;
        this.api = api;
    }

    public final void clearRecords() {
        if (api != null) {
            final LoginInfo info = this.loginInfo;
            final Observable<BaseBean> call = api.clearTrainingHistory(info.id, info.token);
            if (call != null) {
                // mask 12: default error and completion callbacks
                RequestExtensionsKt.subscribeWithDefaults(call, this,
                        data -> {
                            // The clear response is handed to showError. Its handler shows the
                            // response's info text and starts a refresh.
                            getView().showError(data);
                            return Unit.INSTANCE;
                        }, null, null, 12, null);
            }
        }
    }

    public final void loadRecords() {
        if (api != null) {
            final LoginInfo info = this.loginInfo;
            final Observable<BaseBean<ListBean<PlayingRecordWrapper>>> call = api.getPlayingRecords(info.id, info.token);
            if (call != null) {
                // mask 12: default error and completion callbacks
                RequestExtensionsKt.subscribeWithDefaults(call, this,
                        data -> {
                            // Unwraps the response and its list bean, and passes only the inner
                            // record list to the view.
                            getView().showRecords(data.data.list);
                            return Unit.INSTANCE;
                        }, null, null, 12, null);
            }
        }
    }

    /**
     * Callbacks the presenter drives. The play record fragment implements them.
     */
    public interface TrainingPlayRecordView extends MvpView {

        void showRecords(@NonNull List<? extends PlayingRecordWrapper> list);

        void showError(@NonNull BaseBean<?> failure);

    }

}
