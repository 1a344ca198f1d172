/*
 * Adapts a success callback typed for video items to the ThemeRepository's video response type.
 * invoke hands the same BaseBean it receives to the wrapped callback.
 */
package train.ui;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.VideoRepoAtList;

import app.train.adapter.VideoCoverAdapter.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Forwards the loaded video list to the list's success callback
final class VideoRepoCallback extends Lambda<Unit> implements Function1<BaseBean<ListBean<VideoRepoAtList>>, Unit> {
    final Function1<BaseBean<ListBean<VideoItem>>, Unit> callback;

    @Override
    public Unit invoke(BaseBean<ListBean<VideoRepoAtList>> it) {
        this.onSuccess(it);
        return Unit.INSTANCE;
    }

    /**
     * Takes a raw BaseBean so it can be passed to the callback without converting the list
     * elements.
     */
    public final void onSuccess(BaseBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
    }

    VideoRepoCallback(Function1<? super BaseBean<ListBean<VideoItem>>, Unit> callback) {
        super(1);
        // The cast only changes the compile-time type. Because generics are erased, no check runs
        // here.
        this.callback = (Function1<BaseBean<ListBean<VideoItem>>, Unit>) (Function1) callback;
    }
}
