/*
 * Declares the Retrofit endpoints for a knowledge base: categories, paged and filtered entry
 * lists, favourites, managed lists and single entries, plus share, remark, edit, delete and
 * download actions. Each method POSTs a form-encoded body to a path under Sellhelp. Each returns
 * an RxJava 2 Observable, which needs an RxJava 2 call adapter on the Retrofit instance; the
 * request is only sent once the Observable is subscribed. Every call sends the uid and token pair
 * first, so a caller must hold both before using any method here.
 */
package app.api;

import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseBean;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseDetailBean;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. With a base
 * ending in /api/, Sellhelp/detail becomes /api/Sellhelp/detail; adding a leading slash would drop
 * the /api part.
 */
public interface KnowledgeBaseApi {
    
    @FormUrlEncoded
    @POST("Sellhelp/detail")
    Observable<BaseBean<KnowledgeBaseDetailBean>> getKnowledgeDetail(@Field("uid") long uid,
                                                                  @Field("token") String token,
                                                                  @Field("id") String id);
    
    /**
     * uid, page and pageSize are primitives and are always written; cid and did are left out when
     * null. Example: page 1, pageSize 20, cid null and did "3" give the body
     * uid=…&token=…&page=1&pageSize=20&did=3.
     */
    @FormUrlEncoded
    @POST("Sellhelp/index")
    Observable<BaseBean<KnowledgeBaselistBean>> getKnowledgeList(@Field("uid") long uid,
                                                              @Field("token") String token,
                                                              @Field("page") int page,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("cid") String cid,
                                                              @Field("did") String did);
    
    /**
     * The entry is named by sid here, not id. The raw BaseBean has no type argument, so any data
     * in the reply reaches the caller untyped.
     */
    @FormUrlEncoded
    @POST("Sellhelp/share")
    Observable<BaseBean> shareKnowledge(@Field("uid") long uid,
                                     @Field("token") String token,
                                     @Field("sid") String sid);
    
    /**
     * The remark is keyed by cid, unlike detail and delete, which use id.
     */
    @FormUrlEncoded
    @POST("Sellhelp/remark")
    Observable<BaseBean> remarkKnowledge(@Field("uid") long uid,
                                      @Field("token") String token,
                                      @Field("cid") String cid);
    
    /**
     * The body has the same shape as getKnowledgeDetail; only the path differs, so a swapped path
     * would not be caught by the compiler.
     */
    @FormUrlEncoded
    @POST("Sellhelp/del")
    Observable<BaseBean> deleteKnowledge(@Field("uid") long uid,
                                      @Field("token") String token,
                                      @Field("id") String id);

    /**
     * This is the same Sellhelp/index path as getKnowledgeList and getKnowledgePage, but it adds
     * keywords and parses the reply as a ListBean of KnowledgeBaselistBean.ListBean. A null
     * keywords gives the same request body as getKnowledgeList.
     */
    @FormUrlEncoded
    @POST("Sellhelp/index")
    Observable<BaseBean<ListBean<KnowledgeBaselistBean.ListBean>>> searchKnowledgeItems(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("cid") String cid,
            @Field("did") String did,
            @Field("keywords") String keywords);

    /**
     * departmentId goes out under the key department_id. updateKnowledgeItem sends the identical
     * field set to Sellhelp/update, so the path is the only difference between the two.
     */
    @FormUrlEncoded
    @POST("Sellhelp/modify")
    Observable<BaseBean> updateKnowledge(@Field("uid") long uid,
                                      @Field("token") String token,
                                      @Field("id") String id,
                                      @Field("cid") String cid,
                                      @Field("name") String name,
                                      @Field("content") String content,
                                      @Field("department_id") String departmentId);

    /**
     * A paged category list with no cid or did filter; both page numbers are always sent.
     */
    @FormUrlEncoded
    @POST("Sellhelp/getClassification")
    Observable<BaseBean<KnowledgeBaseBean>> getKnowledgeCategories(@Field("uid") long uid,
                                                                @Field("token") String token,
                                                                @Field("page") int page,
                                                                @Field("pageSize") int pageSize);

    /**
     * Its path, fields and return type match getKnowledgeList, so both methods build the same
     * request for the same arguments.
     */
    @FormUrlEncoded
    @POST("Sellhelp/index")
    Observable<BaseBean<KnowledgeBaselistBean>> getKnowledgePage(@Field("uid") long uid,
                                                              @Field("token") String token,
                                                              @Field("page") int page,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("cid") String cid,
                                                              @Field("did") String did);

    /**
     * status is a primitive int, so it is always written, and it comes before page because
     * Retrofit writes form fields in parameter order. getManagedKnowledgePage targets the same
     * path with a nullable status and a different reply type.
     */
    @FormUrlEncoded
    @POST("Sellhelp/managelist")
    Observable<BaseBean<ListBean<KnowledgeBaselistBean.ListBean>>> getManagedKnowledgeList(@Field("uid") long uid,
                                                                                       @Field("token") String token,
                                                                                       @Field("status") int status,
                                                                                       @Field("page") int page,
                                                                                       @Field("pageSize") int pageSize,
                                                                                       @Field("cid") String cid,
                                                                                       @Field("keywords") String keywords);

    /**
     * Takes the same paging and cid/did fields as getKnowledgeList but reads from Sellhelp/myfav.
     */
    @FormUrlEncoded
    @POST("Sellhelp/myfav")
    Observable<BaseBean<KnowledgeBaselistBean>> getFavoriteKnowledge(@Field("uid") long uid,
                                                                  @Field("token") String token,
                                                                  @Field("page") int page,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("cid") String cid,
                                                                  @Field("did") String did);

    /**
     * Its signature, path and reply type match searchKnowledgeItems, so the two calls build the
     * same request.
     */
    @FormUrlEncoded
    @POST("Sellhelp/index")
    Observable<BaseBean<ListBean<KnowledgeBaselistBean.ListBean>>> listKnowledgeItems(@Field("uid") long uid,
                                                                                  @Field("token") String token,
                                                                                  @Field("page") int page,
                                                                                  @Field("pageSize") int pageSize,
                                                                                  @Field("cid") String cid,
                                                                                  @Field("did") String did,
                                                                                  @Field("keywords") String keywords);

    /**
     * status is a boxed Integer and goes last. Passing null omits the status field altogether,
     * while 0 sends status=0, so the two are not the same request.
     */
    @FormUrlEncoded
    @POST("Sellhelp/managelist")
    Observable<BaseBean<KnowledgeBaselistBean>> getManagedKnowledgePage(@Field("uid") long uid,
                                                                     @Field("token") String token,
                                                                     @Field("page") int page,
                                                                     @Field("pageSize") int pageSize,
                                                                     @Field("cid") String cid,
                                                                     @Field("did") String did,
                                                                     @Field("keywords") String keywords,
                                                                     @Field("status") Integer status);

    /**
     * Mirrors updateKnowledge field for field but posts to Sellhelp/update instead of
     * Sellhelp/modify.
     */
    @FormUrlEncoded
    @POST("Sellhelp/update")
    Observable<BaseBean> updateKnowledgeItem(@Field("uid") long uid,
                                          @Field("token") String token,
                                          @Field("id") String id,
                                          @Field("cid") String cid,
                                          @Field("name") String name,
                                          @Field("content") String content,
                                          @Field("department_id") String departmentId);

    /**
     * Sends the entry id to Sellhelp/downs and returns only the untyped BaseBean reply.
     */
    @FormUrlEncoded
    @POST("Sellhelp/downs")
    Observable<BaseBean> downloadKnowledge(@Field("uid") long uid,
                                        @Field("token") String token,
                                        @Field("id") String id);
}
