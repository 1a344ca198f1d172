/*
 * Declares the colleague and department management calls as a Retrofit interface. Each method
 * posts form fields to one relative path and returns an RxJava Observable of a BaseBean. Every
 * call carries the caller's uid and token. The calls read the unread application count and the
 * application list, refuse applications, create and list departments, and create, list, move or
 * delete staff. getLinks reads from the contacts path rather than the colleague path.
 */
package app.api;

import io.reactivex.Observable;

import com.evdevex.zhuike.marketing.data.model.entity.ApplyStaffEntity;
import com.evdevex.zhuike.marketing.data.model.entity.ContactEntity;
import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;
import com.evdevex.zhuike.marketing.data.model.entity.LinksBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MainContactNums;
import com.evdevex.zhuike.marketing.data.model.entity.StaffPermissionBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * deleteStaff and moveStaff take all their staff ids as one string in the uids field. Null
 * arguments drop their field from the form, so createStaff called with a null apply_id posts a
 * form without that key. Its parameter named section is sent as section_id. manageStaff and
 * getJobList send the department as sectionid, while createStaff and moveStaff send it as
 * section_id.
 */
public interface ColleagueApi {

    /**
     * 未读数
     */
    @POST("colleague/noreadapply")
    @FormUrlEncoded
    Observable<BaseBean<MainContactNums>> getUnreadApplyCount(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 创建部门
     */
    @POST("colleague/createsection")
    @FormUrlEncoded
    Observable<BaseBean> createSection(@Field("uid") Long uid, @Field("token") String token, @Field("sub") String sub, @Field("name") String name);

    /**
     * 获取组织结构
     */
    @POST("colleague/getsection")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<DepartmentEntity>>> getSections(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 创建员工
     */
    @POST("colleague/createstaff")
    @FormUrlEncoded
    Observable<BaseBean> createStaff(@Field("uid") Long uid, @Field("token") String token, @Field("id") String id, @Field("apply_id") String applyId,
                                     @Field("name") String name, @Field("mobile") String mobile, @Field("job_id") String jobId, @Field("job_name") String jobName,
                                     @Field("section_id") String section, @Field("sex") String sex, @Field("expiredate") String expiredate);

    /**
     * 删除员工
     */
    @POST("colleague/delstaff")
    @FormUrlEncoded
    Observable<BaseBean> deleteStaff(@Field("uid") Long uid, @Field("token") String token, @Field("uids") String uids);

    /**
     * 员工列表
     */
    @POST("colleague/manage")
    @FormUrlEncoded
    Observable<BaseBean<ContactEntity>> manageStaff(@Field("uid") Long uid, @Field("token") String token, @Field("sectionid") String sectionid, @Field("keywords") String keywords);

    /**
     * 联系人
     */
    @POST("contacts/links")
    @FormUrlEncoded
    Observable<BaseBean<LinksBean>> getLinks(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 拒绝申请
     */
    @POST("colleague/refuseapply")
    @FormUrlEncoded
    Observable<BaseBean> refuseApply(@Field("uid") Long uid, @Field("token") String token, @Field("id") String id);

    /**
     * 转移员工
     */
    @POST("colleague/movestaff")
    @FormUrlEncoded
    Observable<BaseBean> moveStaff(@Field("uid") Long uid, @Field("token") String token, @Field("uids") String uids, @Field("section_id") String sectionId);

    /**
     * 职位列表
     */
    @POST("colleague/job_list")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<StaffPermissionBean>>> getJobList(@Field("uid") Long uid, @Field("token") String token, @Field("sectionid") String sectionId);

    /**
     * 申请列表
     */
    @POST("colleague/apply_list")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<ApplyStaffEntity>>> getApplyList(@Field("uid") Long uid, @Field("token") String token);
}
