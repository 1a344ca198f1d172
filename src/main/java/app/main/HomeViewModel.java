/*
 * Holds the home screen's red-dot counts. Per-channel streams come from ChannelLiveDataHolder, and
 * totalDot sums whichever channels were registered through watchKey. All watched sources share one
 * observer that recomputes the sum from every watched key's current value, so watchedKeys and the
 * mediator's sources must stay in step. lazyDot fetches a company red dot for each login info that
 * LoginInfoHolder emits, and that fetch needs redDotService set before it runs.
 */
package app.main;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import account.data.remote.RedDotApi;
import account.viewmodel.LoginInfoHolder;

import app.livedata.LiveDataUtilsKt;
import app.net.extension.DeferredKt;

import cache.ChannelLiveDataHolder;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {

    private final ObservableInt badge = new ObservableInt();
    private final ObservableInt bookCount = new ObservableInt();
    private final LiveData<Integer> lazyDot =
            LiveDataUtilsKt.switchMap2(LoginInfoHolder.instance,
            new Function1<LoginInfo, LiveData<Integer>>() {
                public final LiveData<Integer> invoke(LoginInfo loginInfo) {
                    MutableLiveData<Integer> result = new MutableLiveData<>();
                    RedDotApi service = HomeViewModel.this.getRedDotService();
                    long id = loginInfo.id;
                    String token = loginInfo.token;
                    // The response handler posts into this fresh LiveData. Failures go to
                    // ErrorHandler and are dropped, so result may never receive a value.
                    DeferredKt.responses(service.getOtherCompanyRedDot(id, token),
                            new ResponseHandler(result), ErrorHandler.INSTANCE);
                    return result;
                }
            });
    private final MediatorLiveData<Integer> totalDot = new MediatorLiveData<>();
    private final LiveData<Integer> chatDot;
    private final LiveData<Integer> bookDot;
    private final LiveData<Integer> moreServiceDot;
    private final Set<String> watchedKeys;
    private final Observer<Integer> countObserver;
    public RedDotApi redDotService;

    /**
     * Ignores the count that triggered it and re-reads every watched channel, clamping each value
     * through nonNegative. For example, chat 3, book -1 and an unset channel give 3 + 0 + 0 = 3.
     * postValue delivers the sum on the main thread later.
     */
    private static final void updateTotal(HomeViewModel viewModel, Integer count) {
        int total = 0;
        for (String key : viewModel.watchedKeys) {
            total += viewModel.nonNegative(ChannelLiveDataHolder.INSTANCE
                    .getLiveData(key).getValue());
        }
        viewModel.totalDot.postValue(total);
    }

    /**
     * A null (no count yet) and a negative count both become zero, so neither can lower the total.
     */
    private int nonNegative(Integer value) {
        if (value == null) {
            return 0;
        } else {
            return value < 0 ? 0 : value;
        }
    }

    /**
     * The key is recorded after its source is attached. A repeated key stays in the set only once,
     * so it is summed once.
     */
    public final void watchKey(String key) {
        totalDot.addSource(ChannelLiveDataHolder.INSTANCE.getLiveData(key), countObserver);
        watchedKeys.add(key);
    }

    public final ObservableInt getBadge() {
        return this.badge;
    }

    public final LiveData<Integer> getBookDot() {
        return this.bookDot;
    }

    public final LiveData<Integer> getTotalDot() {
        return totalDot;
    }

    public final LiveData<Integer> getChatDot() {
        return this.chatDot;
    }

    public final LiveData<Integer> getMoreServiceDot() {
        return this.moreServiceDot;
    }

    public final RedDotApi getRedDotService() {
        RedDotApi service = this.redDotService;
        if (service == null) {
            // redDotService has not been set
            Intrinsics.throwUninitializedPropertyAccessException("redDotService");
        }

        return service;
    }

    public HomeViewModel() {
        super();
        chatDot = ChannelLiveDataHolder.INSTANCE.getLiveData("chat");
        bookDot = ChannelLiveDataHolder.INSTANCE.getLiveData("book");
        moreServiceDot = ChannelLiveDataHolder.INSTANCE.getLiveData("moreservice");
        watchedKeys = new LinkedHashSet<>();
        countObserver = newCount -> HomeViewModel.updateTotal(HomeViewModel.this, newCount);
    }

}
