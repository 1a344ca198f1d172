package doc;

import app.download.TrainRequester;
import app.viewmodel.BaseViewModel;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Document screen: reports a document read as part of a course task.
 */
public final class DocViewModel extends BaseViewModel {

    private final TrainRequester trainModel;

    public DocViewModel(TrainRequester trainModel) {
        this.trainModel = trainModel;
    }

    /**
     * A document has no play time, so both times are sent as 0.
     */
    public final void submitStudyRecord(int type, String courseid, String task_id, String courseitemid, String materialid,
                                        String comfrom, Function1<? super BaseBean<Object>, Unit> callback) {
        this.trainModel.submitStudyProgress(type, courseid, task_id, courseitemid, materialid, 0L, 0L, comfrom, callback, this.getErrorHandler());
    }
}
