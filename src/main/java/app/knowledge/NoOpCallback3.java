/*
 * Shared callback used by KnowledgeCategoryPresenter.removeCategory; each reply is cast to
 * BaseBean and dropped without touching the view.
 */
package app.knowledge;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback3 extends Lambda implements Function1 {
    public static final NoOpCallback3 instance = new NoOpCallback3();
    NoOpCallback3() {
        super(1);
    }
    @Override
    public Object invoke(Object o) {
        onResult((BaseBean) o);
        return Unit.INSTANCE;
    }
public final void onResult(BaseBean it){

}
}
