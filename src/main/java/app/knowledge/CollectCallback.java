/*
 * Handles the reply to a collect toggle: when the server answers, it flips the collect flag of the
 * list item it was built with, then passes the reply to the presenter's view through
 * showCollectResult.
 */
package app.knowledge;

import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CollectCallback extends Lambda implements Function1 {
    final KnowledgeCollectPresenter presenter;
    final KnowledgeBaselistBean.ListBean listBean;
   public final void onResult(BaseBean it){
        // The flag changes only once a reply arrives, and before the view call, so
        // showCollectResult already sees the new state.
        listBean.setCollect(!listBean.isCollect());
        this.presenter.getView().showCollectResult(it);
    }


    CollectCallback(KnowledgeBaselistBean.ListBean listBean, KnowledgeCollectPresenter presenter) {
        super(1);
        this.listBean = listBean;
        this.presenter = presenter;
    }
    @Override
    public Object invoke(Object o) {
        onResult((BaseBean) o);
        return Unit.INSTANCE;
    }
}
