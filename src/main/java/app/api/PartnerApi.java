/*
 * Declares the Retrofit endpoints under protaluser for partner relations: searching for users to
 * add, listing current and new partners, getting the user's QR code, adding, cancelling and
 * auditing partners. Each method POSTs a form-encoded body that starts with a boxed uid and a
 * token. The reply is wrapped in BaseBean, typed by what the caller reads back. A null in a boxed
 * or String field is left out of the body, while primitive fields such as fuid are always sent.
 */
package app.api;

import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PartnerApi {


    /**
     * Takes no page field, so paging is not requested; types and keywords are dropped when null.
     */
    @FormUrlEncoded
    @POST("protaluser/srhaddpartner")
    Observable<BaseBean<ListBean<MSPPartnerBean>>> searchAddPartner( @Field("uid") Long uid,
                                                                  @Field("token") String token,
                                                                  @Field("types") String types,
                                                                  @Field("keywords") String keywords);

    @FormUrlEncoded
    @POST("protaluser/index")
    Observable<BaseBean<ListBean<MSPPartnerBean>>> getPartnerList(@Field("uid") Long uid,
                                                               @Field("token") String token,
                                                               @Field("page") int page,
                                                               @Field("keywords") String keywords);
    /**
     * Sends only uid and token and reads the reply as MSPMyQrCodeBean.
     */
    @FormUrlEncoded
    @POST("protaluser/made_qrcode")
    Observable<BaseBean<MSPMyQrCodeBean>> getMyQrCode(@Field("uid") Long uid,
                                                                       @Field("token") String token);
    /**
     * Sends page and keywords along with the cancel and reads the reply as a partner ListBean, the
     * same shape getPartnerList returns.
     */
    @FormUrlEncoded
    @POST("protaluser/cancelpartner")
    Observable<BaseBean<ListBean<MSPPartnerBean>>> cancelPartner(@Field("uid") Long uid,
                                                               @Field("token") String token,
                                                               @Field("page") int page,
                                                               @Field("keywords") String keywords);
    /**
     * Shares its path with addPartnerInfo; this call also sends id and ignores the reply's payload
     * type.
     */
    @FormUrlEncoded
    @POST("protaluser/addpartner")
    Observable<BaseBean> addPartner(@Field("uid") Long uid,
                                 @Field("token") String token,
                                 @Field("fuid") long fuid,
                                 @Field("id") long id);
    /**
     * The same path as addPartner but without id, and the reply payload is typed as org.json
     * JSONObject.
     */
    @FormUrlEncoded
    @POST("protaluser/addpartner")
    Observable<BaseBean<JSONObject>> addPartnerInfo(@Field("uid") Long uid,
                                 @Field("token") String token,
                                 @Field("fuid") long fuid);

    @FormUrlEncoded
    @POST("protaluser/newpartner")
    Observable<BaseBean<ListBean<MSPPartnerBean>>> getNewPartnerList(@Field("uid") Long uid,
                                                               @Field("token") String token,
                                                               @Field("page") int page,
                                                               @Field("keywords") String keywords);
    
    /**
     * dotype is a String here but an int in auditPartner, although both use the same field name.
     */
    @FormUrlEncoded
    @POST("protaluser/search")
    Observable<BaseBean<ListBean<MSPPartnerBean>>> searchPartners(@Field("uid") Long uid,
                                                              @Field("token") String token,
                                                              @Field("dotype") String dotype);

    /**
     * fuid and dotype are primitives, so both are always written.
     */
    @FormUrlEncoded
    @POST("protaluser/partneraudit")
    Observable<BaseBean> auditPartner(@Field("uid") Long uid,
                                  @Field("token") String token,
                                  @Field("fuid") long fuid,
                                  @Field("dotype") int dotype);
}
