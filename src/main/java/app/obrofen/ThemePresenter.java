/*
 * Loads voice themes page by page for ThemeListView. loadThemes sends the logged-in user's id and
 * token, with the page number and keywords, to TrainingVoiceApi.getVoiceThemes. It subscribes
 * through RequestExtensionsKt.subscribeWithDefaults with this presenter, and on success passes the
 * page and the returned list to the view.
 */
package app.obrofen;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme.ObroFenDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingVoiceApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ThemePresenter extends BasePresenter<ThemeListView> {
  private final TrainingVoiceApi trainService;

  private final LoginInfo loginInfo;

  public final void loadThemes(final int page, final String keywords) {
    RequestExtensionsKt.subscribeWithDefaults(this.trainService.getVoiceThemes(loginInfo.id, loginInfo.token, page, keywords), this, new Function1<BaseBean<ListBean<ObroFenDto>>, Unit>() {
      @Override
      public Unit invoke(BaseBean<ListBean<ObroFenDto>> bean) {
        // The requested page is captured from the call and passed back with the rows; a null
        // bean.data would throw here.
        getView().showList(page, bean.data.list);
        return Unit.INSTANCE;
      }
    }, null, null, 12, null);
  }

  public ThemePresenter(final TrainingVoiceApi trainService, final LoginInfo loginInfo) {
    super();
    Intrinsics.checkNotNullParameter(trainService, "trainService");
    Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
    this.trainService = trainService;
    this.loginInfo = loginInfo;
  }
}
