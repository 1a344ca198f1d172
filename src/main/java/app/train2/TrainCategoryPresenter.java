package app.train2;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.IdName;

import app.download.TrainRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainCategoryPresenter extends TrainIdNameListPresenter {
    private final TrainRequester trainModel;

    public TrainCategoryPresenter(TrainRequester trainModel) {
        super(trainModel);
        this.trainModel = trainModel;
    }

    /**
     * page is not passed on, so every page fetches the same full type list. The wrapper prepends
     * the all-categories entry before onSuccess runs.
     */
    @Override
    protected void loadPage(final int page, final Function1<? super BaseBean<ListBean<IdName>>, Unit> onSuccess) {
         trainModel.getTrainTypes(new TrainCategoryCallback(onSuccess), getErrorHandler());
    }
}
