/*
 * Turns a publish response into a view update, as a one-argument Kotlin function. The presenter's
 * request helper calls it when a post record is modified.
 */
package app.training.voice;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PostPublishCallback extends Lambda<Unit> implements Function1<BaseBean, Unit> {
    final VoicePublishPresenter presenter;

    PostPublishCallback(VoicePublishPresenter voicePublishPresenter) {
        // Arity 1 matches the single BaseBean argument that invoke takes.
        super(1);
        this.presenter = voicePublishPresenter;
    }

    public final void onResult(BaseBean baseBean) {
        presenter.getView().onPublishResult(baseBean);
    }

    @Override
    public Unit invoke(BaseBean baseBean) {
        onResult(baseBean);
        return Unit.INSTANCE;
    }
}
