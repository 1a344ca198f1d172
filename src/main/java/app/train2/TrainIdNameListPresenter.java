/*
 * Paged list presenter over IdName rows that fetches the training type list and shows it through
 * its own IdNameAdapter, one adapter per presenter instance.
 */
package app.train2;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.IdName;

import app.download.TrainRequester;
import app.presenter2.PagedListPresenter;
import app.train.ui.IdNameAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TrainIdNameListPresenter extends PagedListPresenter<IdName> {
    private final TrainRequester trainModel;
    private final IdNameAdapter adapter = new IdNameAdapter();

    public TrainIdNameListPresenter(TrainRequester trainModel) {
        this.trainModel = trainModel;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<IdName>>, Unit> onSuccess) {
        // The page number is not used, so every page request returns the same full list of types.
        trainModel.getTrainTypes(onSuccess, getErrorHandler());
    }

    @Override
    public IdNameAdapter getAdapter() {
        return adapter;
    }
}
