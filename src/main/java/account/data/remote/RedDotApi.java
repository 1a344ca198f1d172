/*
 * Declares one Retrofit form POST that fetches other companies' red-dot markers for the user given
 * by uid and token, returned as a Deferred list wrapped in BaseBean.
 */
package account.data.remote;

import com.evdevex.zhuike.account.data.model.bean.CompanyRedDot;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RedDotApi {

    /**
     * 获取其他公司红点信息
     */
    @FormUrlEncoded
    @POST("reddot/getOtherCompanyDot")
    Deferred<BaseBean<ListBean<CompanyRedDot>>> getOtherCompanyRedDot(@Field("uid") long uid, @Field("token") String token);
}
