/*
 * Success handler for loadStaffStatus: it ignores the returned map and sets LongLiveData's value
 * to the current time in milliseconds, so observers get a fresh value after each success.
 */
package app.chat;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StaffStatusCallback extends Lambda implements Function1 {
   public static final StaffStatusCallback INSTANCE = new StaffStatusCallback();

   StaffStatusCallback() { super(1); }

   @Override
   public Object invoke(Object o) {
      onSuccess((BaseBean<Map<String, Boolean>>) o);
      return Unit.INSTANCE;
   }

      public final void onSuccess(BaseBean<Map<String, Boolean>> bean) {
         LongLiveData.instance.setValue(System.currentTimeMillis());
      }
   }
