/*
 * Loads the signed-in account's material list and hands it to a list view, regrouped by section.
 * loadMaterials shows the loading state if a view is attached, then requests the list through
 * getColleagueList with the account id and token. It subscribes MaterialsCallback through the
 * shared request helper. The callback groups the items by section in first-seen order and passes
 * the flattened list to showList with type 1. If the service or the returned Observable is null,
 * no request is made.
 */
package marketing.material;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MateEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MaterialListPresenter extends BasePresenter<MaterialListPresenter.MaterialListView> {
    /**
     * Checked non-null in the constructor, unlike service, which may be null; loadMaterials then
     * quietly skips the request.
     */
    private final LoginInfo loginInfo;
    private final MarketingTaskApi service;

    public interface MaterialListView extends MvpView.ListMvpView<MateEntity> {
    }

    public MaterialListPresenter(LoginInfo loginInfo, MarketingTaskApi service) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginInfo = loginInfo;
        this.service = service;
    }

    /**
     * Runs with each response the helper delivers. The untyped invoke casts its argument and
     * returns Unit, as Function1 requires.
     */
    final class MaterialsCallback extends Lambda implements Function1 {
        MaterialsCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((BaseBean<ListBean<MateEntity>>) obj);
            return Unit.INSTANCE;
        }

        // Groups the materials by section, keeping the first-seen section order.
        public final void invoke(BaseBean<ListBean<MateEntity>> baseBean) {
            List<MateEntity> materials = baseBean.data.list;
            Intrinsics.checkNotNullExpressionValue(materials, "it.data.list");
            Iterable<MateEntity> iterable = materials;
            // Example: items 1, 2, 3 with sections A, B, A give A to [1, 3] and B to [2],
            // flattened as 1, 3, 2. Items whose section is null share one group under the null
            // key.
            Map<String, List<MateEntity>> linkedHashMap = new LinkedHashMap<>();
            for (MateEntity material : iterable) {
                String section = material.section;
                List<MateEntity> list = linkedHashMap.get(section);
                if (list == null) {
                    list = new ArrayList<>();
                    linkedHashMap.put(section, list);
                }
                list.add(material);
            }
            List<MateEntity> grouped = new ArrayList<>();
            for (List<MateEntity> sectionList : linkedHashMap.values()) {
                grouped.addAll(sectionList);
            }
            ((MaterialListView) MaterialListPresenter.this.getView()).showList(1, grouped);
        }
    }

    public final void loadMaterials() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        MarketingTaskApi marketingTaskApi = this.service;
        if (marketingTaskApi != null) {
            // The id and token are read at call time from the LoginInfo given to the constructor.
            Observable<BaseBean<ListBean<MateEntity>>> colleagueList = marketingTaskApi.getColleagueList(this.loginInfo.id, this.loginInfo.token);
            if (colleagueList != null) {
                RequestExtensionsKt.subscribeWithDefaults(colleagueList, this, new MaterialsCallback(), null, null, 12, null);
            }
        }
    }
}
