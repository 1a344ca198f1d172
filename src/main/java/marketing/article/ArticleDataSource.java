/*
 * Holds an API service and the signed-in user's login info as a presenter over a plain view, with
 * no requests of its own.
 */
package marketing.article;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import app.api.MoreApi;
import app.core.BasePresenter;
import app.help.MvpView;

public class ArticleDataSource extends BasePresenter<MvpView> {

    private MoreApi service;
    private LoginInfo loginInfo;

    public ArticleDataSource(MoreApi service, LoginInfo loginInfo){
        this.service = service;
        this.loginInfo = loginInfo;
    }


}
