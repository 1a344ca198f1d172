package app.presenter2;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import java.util.List;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kingja.loadsir.core.LoadService;

import kotlin.Unit;

import app.adapter.ListRecyclerAdapter;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Loads pages one at a time; a subclass supplies the request and the adapter.
 */
public abstract class PagedListPresenter<D> extends BaseViewModel {
    /**
     * Starts at 0, so the first loadNextPage requests page 1.
     */
    private int pageIndex;
    public LoadService<Integer> loadSir;
    /** True while the loaded list is empty; the list layout hides the list by it. */
    private final MutableLiveData<Boolean> emptyData = new MutableLiveData<>();

    // Puts a loaded page into the adapter and shows either the content or the empty state
    private final class PageCallback extends Lambda implements Function1 {
        // The page this callback was requested for.
        private final int page;

        PageCallback(int page) {
            super(1);
            this.page = page;
        }

        public final void handleResult(BaseBean<ListBean<D>> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Loading is hidden before the adapter changes.
            hideLoading();
            // The flag is true only for page 1, letting updateItems tell a fresh load from a
            // following page.
            getAdapter().updateItems(page == 1, it.data.getList());

            List<D> data = getAdapter().getItems();
            Intrinsics.checkNotNullExpressionValue(data, "adapter.data");
            // Judged on all adapter data, not this page, so an empty later page keeps existing
            // content shown.
            emptyData.setValue(data.isEmpty());
            if(!data.isEmpty()) {
                getLoadSir().showSuccess();
            } else {
                getLoadSir().showWithConvertor(1);
            }
        }

        @Override
        public Object invoke(Object o) {
            // The response arrives on the IO dispatcher; the adapter and the load state change on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> this.handleResult((BaseBean) o));
            return Unit.INSTANCE;
        }
    }


    public final void loadNextPage() {
        showLoading();
        // The counter advances before the request; nothing here rolls it back if the load fails.
        int page = ++pageIndex;
        loadPage(page, new PageCallback(page));
    }

    public final void refresh() {
        // Reset to 0 so the next increment asks for page 1 again.
        pageIndex = 0;
        loadNextPage();
    }

    protected abstract void loadPage(int page, Function1<? super BaseBean<ListBean<D>>, Unit> callback);

    /**
     * setLoadSir must be called before the first page arrives, since the callback reads it.
     */
    public final LoadService<Integer> getLoadSir() {
        LoadService<Integer> loadSir = this.loadSir;
        if (loadSir != null) {
            return loadSir;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadSir");
        return null;
    }

    public final void setLoadSir(LoadService<Integer> loadSir) {
        Intrinsics.checkNotNullParameter(loadSir, "<set-?>");
        this.loadSir = loadSir;
    }

    public abstract ListRecyclerAdapter<?, D> getAdapter();

    public final LiveData<Boolean> getEmptyData() {
        return emptyData;
    }
}
