/*
 * Loads one theme's detail by id and exposes it twice: as the raw TrainThemeDetail and as an HTML
 * page built from its content. loadDetail calls the repository with a callback that posts the
 * result into _detail. htmlContent is mapped from _detail, so each posted detail yields a new HTML
 * string. setId must be called before loadDetail.
 */
package train.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.download.ThemeRepository;
import app.viewmodel.BaseViewModel;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.train.data.model.bean.TrainThemeDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainThemeDetailViewModel extends BaseViewModel {

    private final ThemeRepository themeModel;
    private final MutableLiveData<TrainThemeDetail> _detail;

    private final LiveData<String> htmlContent;

    public TrainThemeDetailViewModel(ThemeRepository themeModel) {
        Intrinsics.checkNotNullParameter(themeModel, "themeModel");
        this.themeModel = themeModel;
        _detail = new MutableLiveData<TrainThemeDetail>();
        // Wraps the content in a viewport header that disables zooming, a style that caps images
        // at the page width, and a div with 15px padding. For example, content "<p>Hi</p>" becomes
        // the header followed by <div style='padding:15px;'><p>Hi</p></div>.
        LiveData data = Transformations.map(_detail, item -> {
            StringBuilder buf = new StringBuilder();
            buf.append("<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>");
            buf.append("<div style='padding:15px;'>");
            buf.append(item.getContent());
            buf.append("</div>");
            return buf.toString();
        });
        Intrinsics.checkNotNullExpressionValue(data, "map(_detail) {\n        S…        .toString()\n    }");
        htmlContent = data;
    }

    public final void loadDetail() {

        // Stores the loaded detail in the live data
        final class DetailCallback extends Lambda<Unit> implements Function1<BaseBean<TrainThemeDetail>, Unit> {
            DetailCallback() {
                super(1);
            }

            @Override
            public Unit invoke(BaseBean<TrainThemeDetail> it) {
                this.onSuccess(it);
                return Unit.INSTANCE;
            }

            public final void onSuccess(BaseBean<TrainThemeDetail> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // postValue lets this callback run on any thread, and observers then receive the
                // value on the main thread.
                _detail.postValue(it.data);
            }
        }
        // Skips the request once a detail is held, so repeated calls do not fetch it again. A
        // value that was posted but not yet dispatched still reads as null here.
        if(_detail.getValue() != null) return;
        themeModel.getThemeDetail(getId(), new DetailCallback(), getErrorHandler());

    }

    public String id;

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getId() {
        String value = this.id;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            return null;
        }
    }

    public final LiveData<String> getHtmlContent() {
        return htmlContent;
    }

    public final LiveData<TrainThemeDetail> getDetail() {
        return _detail;
    }
}
