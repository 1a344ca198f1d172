/*
 * Declares the group chat calls as a Retrofit interface: create a group from staff ids, list the
 * caller's groups, read one group's detail, and change a group through updateGroup. Each call
 * posts form fields with a primitive long uid and a token and returns an RxJava Observable of a
 * BaseBean.
 */
package app.api;

import io.reactivex.Observable;

import com.evdevex.zhuike.marketing.data.model.entity.CreateGroupBean;
import com.evdevex.zhuike.marketing.data.model.entity.GroupInfoEntity;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MyGroupBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * updateGroup uses one path for several operations, chosen by act. Fields passed as null are left
 * out of the form, so a call sends only the arguments it fills in.
 */
public interface GroupApi {

    /**
     * 创建群
     */
    @POST("group/creategroup")
    @FormUrlEncoded
    Observable<BaseBean<CreateGroupBean>> createGroup(@Field("uid") long uid, @Field("token") String token, @Field("staff_id") String staffIds);

    /**
     * 群列表
     */
    @POST("group/grouplist")
    @FormUrlEncoded
    Observable<BaseBean<ListBean<MyGroupBean>>> getGroupList(@Field("uid") long uid, @Field("token") String token);

    /**
     * 获取群详情
     */
    @POST("group/detail")
    @FormUrlEncoded
    Observable<BaseBean<GroupInfoEntity>> getGroupDetail(@Field("uid") long uid, @Field("token") String token, @Field("id") String groupId);

    /**
     * 群操作
     */
    @POST("group/updategroup")
    @FormUrlEncoded
    Observable<BaseBean> updateGroup(@Field("uid") long uid, @Field("token") String token, @Field("id") String groupId, @Field("act") String act,
                                     @Field("staff_id") String userIds, @Field("name") String groupName, @Field("descr") String groupDescription, @Field("new_owner") String newOwner);

}
