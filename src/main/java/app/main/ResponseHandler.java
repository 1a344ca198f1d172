/*
 * Success callback for the company red-dot request. It scans the response list in order and posts
 * the first positive dot count into the LiveData it was built with. For dots 0, 2, 5 it posts 2.
 * When no entry is positive, nothing is posted and the LiveData keeps whatever value it had.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;

import com.evdevex.zhuike.account.data.model.bean.CompanyRedDot;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResponseHandler extends Lambda implements Function1 {
    final MutableLiveData<Integer> result;

    public final void updateFromList(BaseBean<ListBean<CompanyRedDot>> response) {

        Iterator<CompanyRedDot> iterator = response.data.getList().iterator();

        while (iterator.hasNext()) {
            CompanyRedDot item = iterator.next();
            if (item.getDot() > 0) {
                result.postValue(item.getDot());
                break;
            }
        }

    }

    ResponseHandler(MutableLiveData<Integer> result) {
        super(1);
        this.result = result;
    }

    @Override
    public Object invoke(Object response) {
        updateFromList((BaseBean) response);
        return Unit.INSTANCE;
    }
}
