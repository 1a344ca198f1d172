/*
 * Declares the marketing share platform calls as Retrofit form posts under protalfront/index/.
 * Each one sends uid and token and returns a kotlinx Deferred of a BaseBean that wraps the
 * payload. Three paths each back more than one method: getgoods, company and getgoodsrelation.
 * Those methods differ only in the fields they send or in how the response is typed. DefaultArgs
 * works with the interface: its static helpers take an instance of it, replace the arguments whose
 * bits are set in a flags mask with fixed defaults, and forward to the matching interface method.
 */
package app.api;

import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.CompanyDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.ContentCompanyDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.doc.DocDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.qa.QADto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Field names go out exactly as written, so this interface uses lowercase pagesize. A field whose
 * value is null is left out of the form rather than sent empty, which is how a null keywords
 * disappears from the request.
 */
public interface MarketingPlatformApi {
    /**
     * 公司精选和求购列表
     */
    @FormUrlEncoded
    @POST("protalfront/index/getgoods")
    Deferred<BaseBean<ListBean<GoodsDto>>> getTopGoods(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("istop") int istop);

    /**
     * 物品关联问答
     */
    @FormUrlEncoded
    @POST("protalfront/index/getgoodsrelation")
    Deferred<BaseBean<ListBean<QADto>>> getGoodsRelationQa(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("gid") long gid,
            @Field("page") int page,
            @Field("type") String type,
            @Field("pagesize") int pageSize);

    /**
     * 营销分享平台首页-热门搜索
     */
    @FormUrlEncoded
    @POST("protalfront/index/indexsearch")
    Deferred<BaseBean<ListBean<GoodsDto>>> searchGoods(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("keywords") String keywords,
            @Field("page") int page,
            @Field("pagesize") int pageSize,
            @Field("istop") int istop);

    /**
     * 营销分享平台首页-首页
     */
    @FormUrlEncoded
    @POST("protalfront/index/index")
    Deferred<BaseBean<ContentCompanyDto>> getHomeIndex(
            @Field("uid") long uid,
            @Field("token") String token);

    /**
     * 伙伴企业物品列表
     */
    @FormUrlEncoded
    @POST("protalfront/index/company")
    Deferred<BaseBean<CompanyDto>> getCompanyGoodsList(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("companyid") long companyId,
            @Field("page") int page,
            @Field("pagesize") int pageSize);

    /**
     * 伙伴企业详情
     */
    @FormUrlEncoded
    @POST("protalfront/index/company")
    Deferred<BaseBean<CompanyDto>> getCompanyDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("companyid") long companyId,
            @Field("pagesize") int pageSize
    );

    /**
     * 伙伴物品列表
     */
    @FormUrlEncoded
    @POST("protalfront/index/getgoods")
    Deferred<BaseBean<ListBean<GoodsDto>>> getGoods(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pagesize") int pageSize,
            @Field("istop") int istop
    );

    /**
     * Posts to setop with the relation id and one params string sent as a single form field, and
     * reads the payload as a GoodsDto.
     */
    @FormUrlEncoded
    @POST("protalfront/index/setop")
    Deferred<BaseBean<GoodsDto>> setTopGoods(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("relationid") long relationId,
            @Field("params") String params
    );

    /**
     * 物品关联每日营销
     */
    @FormUrlEncoded
    @POST("protalfront/index/getgoodsrelation")
    Deferred<BaseBean<ListBean<MarketingTaskWrapper.MarketingTaskEntity>>> getGoodsRelationMarketing(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("gid") long gid,
            @Field("page") int page,
            @Field("type") String type,
            @Field("pagesize") int pageSize);

    /**
     * 伙伴企业物品详情
     */
    @FormUrlEncoded
    @POST("protalfront/index/goodsdetail")
    Deferred<BaseBean<GoodsDto>> getGoodsDetail(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("relationid") long relationId);

    /**
     * 伙伴列表
     */
    @FormUrlEncoded
    @POST("protalfront/index/partner")
    Deferred<BaseBean<ListBean<CompanyDto>>> getPartners(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pagesize") int pageSize,
            @Field("keywords") String key
    );

    /**
     * 伙伴企业搜索物品
     */
    @FormUrlEncoded
    @POST("protalfront/index/company")
    Deferred<BaseBean<CompanyDto>> searchCompanyGoodsList(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("companyid") long companyId,
            @Field("keywords") String keywords,
            @Field("pagesize") int pageSize
    );

    /**
     * 伙伴物品关联文档
     */
    @FormUrlEncoded
    @POST("protalfront/index/getgoodsrelation")
    Deferred<BaseBean<ListBean<DocDto>>> getGoodsRelationDoc(
            @Field("uid") long uid,
            @Field("token") String token,
            @Field("gid") long gid,
            @Field("page") int page,
            @Field("type") String type,
            @Field("pagesize") int pageSize);


    /**
     * Bit positions in flags follow the argument order of the forwarded call, counting uid as bit
     * 0 and token as bit 1, so the third argument is 0x04, the fourth 0x08 and so on. A set bit
     * replaces whatever the caller passed, and a clear bit keeps it. None of the helpers defaults
     * uid or token.
     */
    final class DefaultArgs {
        /**
         * 公司精选和求购列表
         * @param istop [int] 是否只显示置顶的物品 0/1
         */
        public static Deferred getTopGoods$default(MarketingPlatformApi apiService,
                                               long uid,
                                               String token, int istop,
                                               int flags,
                                               Object placeholder) {
            // A non-null placeholder is rejected with UnsupportedOperationException before the
            // interface is called, so callers pass null here.
            if (placeholder != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTopGoods");

            // istop is the third argument, bit 2 (0x04), and defaults to 1. For example, flags
            // 0x04 with istop 0 still sends istop=1.
            if ((flags & 0x04) != 0)
                istop = 1;

            return apiService.getTopGoods(uid, token, istop);
        }

        /**
         * 物品关联问答
         */
        public static Deferred getGoodsRelationQa$default(
                MarketingPlatformApi apiService,
                long uid,
                String token,
                long gid,
                int page,
                String type,
                int pageSize,
                int flags,
                Object placeholder) {
            if (placeholder != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoodsRelationQA");
            // type is the fifth argument, bit 4 (0x10), and defaults to "qa", the type value
            // paired with this method's QADto response on the shared getgoodsrelation path.
            if ((flags & 0x10) != 0)
                type = "qa";

            // pageSize is bit 5 (0x20) and defaults to 20. Flags 0x30 sends type=qa and
            // pagesize=20, while flags 0x10 keeps the caller's pageSize.
            if ((flags & 0x20) != 0)
                pageSize = 20;

            // gid and page always come from the caller, since neither has a bit checked here.
            return apiService.getGoodsRelationQa(uid, token, gid, page, type, pageSize);
        }

        /**
         * 伙伴列表搜索
         */
        public static Deferred getCompany$default(MarketingPlatformApi apiService,
                                              long uid,
                                              String token,
                                              int page,
                                              int pageSize,
                                              String keywords,
                                              int flags,
                                              Object placeholder) {
            if (placeholder != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompany");
            // Here pageSize is the fourth argument, so its bit is 0x08 rather than the 0x20 used
            // by the relation helpers. Its default is 20.
            if ((flags & 0x08) != 0)
                pageSize = 20;

            // keywords is bit 4 (0x10) and defaults to null. A null field is omitted, so the
            // partner list is then requested with no keywords field at all.
            if ((flags & 0x10) != 0)
                keywords = null;
            // Forwards to getPartners, so the result is a ListBean of CompanyDto, and the keywords
            // argument goes out as the keywords field.
            return apiService.getPartners(uid, token, page, pageSize, keywords);
        }

        /**
         * 伙伴企业详情
         */
        public static Deferred getCompanyDetail$default(
                MarketingPlatformApi apiService,
                long uid,
                String token,
                long companyId,
                int pageSize,
                int flags,
                Object placeholder) {
            if (placeholder != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompanyDetail");
            // pageSize is the last of four arguments, bit 3 (0x08). getCompanyDetail has no page
            // field, so besides uid and token this request carries only companyid and pagesize.
            if ((flags & 0x08) != 0)
                pageSize = 20;
            return apiService.getCompanyDetail(uid, token, companyId, pageSize);
        }

        /**
         * 伙伴企业物品列表
         */
        public static Deferred getCompanyGoodsList$default(
                MarketingPlatformApi apiService,
                long uid,
                String token,
                long companyId,
                int page,
                int pageSize,
                int flags,
                Object placeholder) {
            if (placeholder != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompanyGoodsList");
            // With page ahead of it, pageSize is the fifth argument and takes bit 4 (0x10), not
            // 0x08. Flags 0x08 changes nothing in this helper.
            if ((flags & 0x10) != 0)
                pageSize = 20;

            // Posts to the same company path as getCompanyDetail, with an added page field.
            return apiService.getCompanyGoodsList(uid, token, companyId, page, pageSize);
        }

        /**
         * 伙伴物品列表
         */
        public static Deferred getGoods$default(
                MarketingPlatformApi apiService,
                long uid,
                String token,
                int page,
                int pageSize,
                int isTop,
                int flags,
                Object placeholder) {
            if (placeholder != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoods");
            // pageSize is bit 3 (0x08) and isTop is bit 4 (0x10). Flags 0x18 sends pagesize=20 and
            // istop=0.
            if ((flags & 0x08) != 0)
                pageSize = 20;

            // isTop defaults to 0 here, whereas getTopGoods$default defaults istop to 1 on the
            // same getgoods path.
            if ((flags & 0x10) != 0)
                isTop = 0;
            // Uses the same getgoods path as getTopGoods but adds the page and pagesize fields.
            return apiService.getGoods(uid, token, page, pageSize, isTop);
        }

        /**
         * 伙伴物品关联营销
         */
        public static Deferred getGoodsRelationMarketing$default(
                MarketingPlatformApi apiService,
                long uid,
                String token,
                long gid,
                int page,
                String type,
                int pageSize,
                int flags,
                Object placeholder) {
            if (placeholder != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoodsRelationMarketing");
            // type defaults to "market". That value is what separates this request from the qa and
            // document requests on the same getgoodsrelation path, and the result is typed as
            // MarketingTaskEntity items.
            if ((flags & 0x10) != 0)
                type = "market";

            // Same bit and default as the Qa helper: 0x20 sets pagesize to 20.
            if ((flags & 0x20) != 0)
                pageSize = 20;
            return apiService.getGoodsRelationMarketing(uid, token, gid, page, type, pageSize);
        }

        /**
         * 伙伴物品关联文档
         */
        public static Deferred getGoodsRelationDoc$default(
                MarketingPlatformApi apiService,
                long uid,
                String token,
                long gid,
                int page,
                String type,
                int pageSize,
                int flags,
                Object placeholder) {
            if (placeholder != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoodsRelationDoc");

            // type defaults to "document", and the response on the shared path is read as DocDto
            // items.
            if ((flags & 0x10) != 0)
                type = "document";

            // Bit 5 (0x20) replaces the caller's pageSize with 20.
            if ((flags & 0x20) != 0)
                pageSize = 20;
            return apiService.getGoodsRelationDoc(uid, token, gid, page, type, pageSize);
        }

        /**
         * 伙伴企业搜索物品
         */
        public static Deferred searchCompanyGoodsList$default(
                MarketingPlatformApi apiService, long uid, String token, long companyId, String keywords, int pageSize, int flags, Object placeholder
        ) {
            if (placeholder != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchCompanyGoodsList");
            // keywords is bit 3 (0x08) here because it comes right after companyId. Defaulting it
            // to null drops the keywords field, which leaves this request with the same path and
            // fields as getCompanyDetail.
            if ((flags & 0x08) != 0)
                keywords = null;

            // pageSize is the fifth argument, bit 4 (0x10), and defaults to 20.
            if ((flags & 0x10) != 0)
                pageSize = 20;

            return apiService.searchCompanyGoodsList(uid, token, companyId, keywords, pageSize);
        }

        /**
         * 物品搜索
         */
        public static Deferred searchGoods$default(
                MarketingPlatformApi apiService,
                long uid,
                String token,
                String keywords,
                int page,
                int pageSize,
                int isTop,
                int flags,
                Object placeholder) {
            if (placeholder != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchGoods");
            // This is the only helper that can default page: bit 3 (0x08) sets it to 1. keywords
            // is bit 2 and has no default, so it always comes from the caller.
            if ((flags & 0x08) != 0) {
                page = 1;
            }

            if ((flags & 0x10) != 0) {
                // pageSize is bit 4 (0x10) and defaults to 20.
                pageSize = 20;
            }

            // isTop is bit 5 (0x20) and defaults to 0. For example, flags 0x38 turns any page,
            // pageSize and isTop passed in into 1, 20 and 0.
            if ((flags & 0x20) != 0) {
                isTop = 0;
            }

            // Posts to indexsearch rather than getgoods, though the result is the same ListBean of
            // GoodsDto.
            return apiService.searchGoods(uid, token, keywords, page, pageSize, isTop);
        }
    }
}
