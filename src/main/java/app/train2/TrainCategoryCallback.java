/*
 * Wraps a category-list callback so that a synthetic "all categories" entry with id 0 sits at the
 * head of the list before the wrapped callback sees the response.
 */
package app.train2;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.IdName;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TrainCategoryCallback extends Lambda<Unit> implements Function1<BaseBean<ListBean<IdName>>, Unit> {
    final Function1<BaseBean<ListBean<IdName>>, Unit> callback;

    // Prepends the "all categories" entry before passing the result on
    public final void accept(final BaseBean<ListBean<IdName>> it) {
        List<IdName> list = it.data.getList();
        final IdName idName = new IdName(0L, "全部分类");
        // Index 0 puts the entry first: a list [A, B] becomes [all, A, B], changed in place inside
        // the same response object.
        list.add(0, idName);
        this.callback.invoke(it);
    }

    TrainCategoryCallback(final Function1<? super BaseBean<ListBean<IdName>>, Unit> kFunction) {
        super(1);
        this.callback = (Function1<BaseBean<ListBean<IdName>>, Unit>) kFunction;
    }

    @Override
    public Unit invoke(final BaseBean<ListBean<IdName>> it) {
        accept(it);
        return Unit.INSTANCE;
    }
}
