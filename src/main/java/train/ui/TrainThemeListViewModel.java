/*
 * Supplies the paged list of training themes. loadPage requests the given page from the
 * ThemeRepository and passes along the caller's success callback and the inherited error handler.
 * Items are shown through one ThemeAdapter. Unlike the lists keyed by id, it needs no setup before
 * loading.
 */
package train.ui;

import app.adapter.ListRecyclerAdapter;
import app.download.ThemeRepository;
import app.presenter2.PagedListPresenter;
import app.train.adapter.ThemeAdapter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrainThemeListViewModel extends PagedListPresenter<TrainTheme> {

    private final ThemeRepository themeModel;

    private final ThemeAdapter dataSource = new ThemeAdapter();

    public TrainThemeListViewModel(ThemeRepository themeModel) {
        Intrinsics.checkNotNullParameter(themeModel, "themeModel");
        this.themeModel = themeModel;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<TrainTheme>>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // page is forwarded unchanged, and the second argument is always null here.
        themeModel.getThemes(page, null, onSuccess, getErrorHandler());
    }

    @Override
    public ListRecyclerAdapter<?, TrainTheme> getAdapter() {
        return this.dataSource;
    }
}
