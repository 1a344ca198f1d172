/*
 * Supplies the voice recordings of one theme as a paged list. loadPage asks the ThemeRepository
 * for the voices of the theme whose id was set through setId, and forwards the caller's success
 * callback and the inherited error handler. The list is shown through a single TrainVoiceAdapter.
 * setId must run before any load, because getId throws while the id is unset.
 */
package train.ui;

import app.adapter.ListRecyclerAdapter;
import app.download.ThemeRepository;
import app.presenter2.PagedListPresenter;
import app.train.adapter.TrainVoiceAdapter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainVoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrainVoiceViewModel extends PagedListPresenter<TrainVoice> {
    private final ThemeRepository themeModel;

    private final TrainVoiceAdapter dataSource = new TrainVoiceAdapter();

    public TrainVoiceViewModel(ThemeRepository themeModel) {
        Intrinsics.checkNotNullParameter(themeModel, "themeModel");
        this.themeModel = themeModel;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<TrainVoice>>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        themeModel.getThemeVoices(getId(), onSuccess, getErrorHandler());
    }

    public String id;

    /**
     * Rejects null, so an id set through this setter is never null.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getId() {
        String value = this.id;
        if (value != null) {
            return value;
        } else {
            // Throws when no id was set, so the return below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("id");
            return null;
        }
    }

    @Override
    public ListRecyclerAdapter<?, TrainVoice> getAdapter() {
        return dataSource;
    }
}
