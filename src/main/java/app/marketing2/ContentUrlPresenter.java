/*
 * Requests the article for a wxurl from MoreApi, using the stored LoginInfo id and token, and
 * hands the returned data to the ContentUrlView. Nothing is sent when MoreApi is null or returns
 * no Observable.
 */
package app.marketing2;

import androidx.annotation.Nullable;

import app.api.MoreApi;
import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ContentbyurlBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import app.common.RequestExtensionsKt;

import kotlin.Unit;

public final class ContentUrlPresenter extends BasePresenter<ContentUrlPresenter.ContentUrlView> {
    private final MoreApi contentApi;
    private final LoginInfo loginInfo;

    public ContentUrlPresenter(@Nullable MoreApi contentApi, LoginInfo loginInfo) {
        this.contentApi = contentApi;
        this.loginInfo=loginInfo;
    }


    public void loadContentByWxUrl(String wxurl){
        if(contentApi!=null) {
            Observable<BaseBean<ContentbyurlBean>> request = contentApi.getContentByUrl(
                    loginInfo.id,
                    loginInfo.token,
                    wxurl
            );
            if (request != null)
            RequestExtensionsKt.subscribe(request, this, baseBean -> {
                // No loading indicator is shown or hidden in this presenter; on success the data
                // goes straight to getView().
                getView().showContent(baseBean.data);
                return Unit.INSTANCE;
            },null,null,12,null);
        }

    }

    public interface ContentUrlView extends MvpView {
        void showContent(ContentbyurlBean data);
    }
}
