/*
 * Declares the address book and organization chart calls as a Retrofit interface. Each method
 * posts form fields with the caller's uid and token to a contacts path and returns an RxJava
 * Observable of a BaseBean. getOrganizationSectionDetail, searchOrganization and getOrganizations
 * all share the OrganizationSectionBean result type, so the same model serves the whole chart, one
 * section and a search.
 */
package app.api;

import io.reactivex.Observable;

import com.evdevex.zhuike.marketing.data.model.entity.ContactListBean;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionManageBean;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * searchStaff and searchOrganization send their keywords under the type key, while listContacts
 * sends them as keywords. setCommonUseContact takes uid as a String, unlike the Long uid
 * elsewhere, and reads back a map of booleans. getOrganizationSectionDetail sends section_id as a
 * Long.
 */
public interface ContactApi {

    /**
     * 搜索员工
     */
    @POST("contacts/getSrhStaff")
    @FormUrlEncoded
    Observable<BaseBean<ContactListBean>> searchStaff(@Field("uid") Long uid, @Field("token") String token, @Field("type") String keywords);

    /**
     * 获取员工信息
     */
    @POST("contacts/getStaffInfo")
    @FormUrlEncoded
    Observable<BaseBean<StaffsBean>> getStaffInfo(@Field("uid") Long uid, @Field("token") String token, @Field("staffid") String staffid);

    /**
     * 获取组织架构详细
     */
    @POST("contacts/manageos")
    @FormUrlEncoded
    Observable<BaseBean<OrganizationSectionBean>> getOrganizationSectionDetail(@Field("uid") Long uid, @Field("token") String token, @Field("section_id") Long id);

    /**
     * 搜索组织架构
     */
    @POST("contacts/getSrhOs")
    @FormUrlEncoded
    Observable<BaseBean<OrganizationSectionBean>> searchOrganization(@Field("uid") Long uid, @Field("token") String token, @Field("type") String keywords);

    /**
     * 获取通讯录数据
     */
    @POST("contacts/index")
    @FormUrlEncoded
    Observable<BaseBean<ContactListBean>> listContacts(@Field("uid") Long uid, @Field("token") String token, @Field("keywords") String keywords);

    /**
     * 获取部门列表（管理）
     */
    @POST("contacts/getSections")
    @FormUrlEncoded
    Observable<BaseBean<OrganizationSectionManageBean>> getSectionsManage(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 组织架构
     */
    @POST("contacts/os")
    @FormUrlEncoded
    Observable<BaseBean<OrganizationSectionBean>> getOrganizations(@Field("uid") Long uid, @Field("token") String token);

    /**
     * 标记(取消)常用联系人
     */
    @POST("contacts/setCommonUseContact")
    @FormUrlEncoded
    Observable<BaseBean<Map<String, Boolean>>> setCommonUseContact(@Field("uid") String uid, @Field("token") String token, @Field("staffid") String staffid);
}
