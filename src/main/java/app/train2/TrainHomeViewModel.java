/*
 * Holds the training home index and republishes it through LiveData. Construction immediately
 * calls refresh, so a request is in flight as soon as the view model exists. refresh resets the
 * page to 1, while reload re-requests whatever page is currently stored, which callers may change
 * with setPageIndex. Both success callbacks hide the loading state and post the response data.
 * Failures go to the inherited error handler.
 */
package app.train2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.train.data.model.bean.TrainTaskIndexBean;

import app.download.TrainTaskRepository;
import app.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrainHomeViewModel extends BaseViewModel {

    private final TrainTaskRepository taskModel;
    private final LoginInfo loginInfo;
    private final MutableLiveData<TrainTaskIndexBean> taskLiveData = new MutableLiveData<>();
    
    /**
     * Starts at 1. refresh resets it to 1, setPageIndex overwrites it, and reload sends it as the
     * page.
     */
    private int pageIndex = 1;
    
    public TrainHomeViewModel(TrainTaskRepository taskModel, LoginInfo loginInfo) {
        super();
        this.taskModel = taskModel;
        this.loginInfo = loginInfo;
        this.refresh();
    }

    public final void refresh() {
        this.pageIndex = 1;
       TrainTaskRepository trainTaskRepository = this.taskModel;
        final class TrainHomeViewModelLoadHomeIndexCallback extends Lambda<Unit> implements Function1<BaseBean<TrainTaskIndexBean>, Unit> {

            public final void accept(final BaseBean<TrainTaskIndexBean> p) {
                hideLoading();
                
                // postValue rather than setValue, so the callback may run on a background thread;
                // the response data, even if null, becomes the observed value.
                taskLiveData.postValue(p.data);
            }

            TrainHomeViewModelLoadHomeIndexCallback() {
                super(1);
            }

            @Override
            public Unit invoke(final BaseBean<TrainTaskIndexBean> p) {
                accept(p);
                return Unit.INSTANCE;
            }
        }
        // The literal 1 matches the pageIndex just reset above.
        trainTaskRepository.getTaskIndex(1, this.getErrorHandler(), new TrainHomeViewModelLoadHomeIndexCallback());
    }

    public final void reload() {
        
       TrainTaskRepository trainTaskRepository = this.taskModel;
        final class TrainHomeViewModelReloadHomeIndexCallback extends Lambda<Unit> implements Function1<BaseBean<TrainTaskIndexBean>, Unit> {

            public final void accept(final BaseBean<TrainTaskIndexBean> p) {
                hideLoading();
                
                taskLiveData.postValue(p.data);
            }

            TrainHomeViewModelReloadHomeIndexCallback() {
                super(1);
            }

            @Override
            public Unit invoke(final BaseBean<TrainTaskIndexBean> p) {
                accept(p);
                return Unit.INSTANCE;
            }
        }
        // Example: after setPageIndex(3), reload asks for page 3, while refresh would go back to
        // page 1.
        trainTaskRepository.getTaskIndex(this.pageIndex, this.getErrorHandler(), new TrainHomeViewModelReloadHomeIndexCallback());
        
    }

    // Getters/Setters
    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final void setPageIndex(final int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final LiveData<TrainTaskIndexBean> getTaskIndex() {
        return this.taskLiveData;
    }
}
