/*
 * Declares storage operations for LoginCompany rows: a suspending bulk insert, a blocking delete
 * by user id, and LiveData lookups by user and by user plus role. replaceAll chains the delete and
 * the insert in that order.
 */
package account.data.local;

import androidx.lifecycle.LiveData;

import com.evdevex.zhuike.account.data.model.entity.LoginCompany;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class LoginCompanyDao {

    protected abstract Object insertAll(List<LoginCompany> list, Continuation<? super Unit> $completion);

    public abstract void deleteByUid(long uid);

    // Removes every company stored for the user, then stores the given list.
    public Object replaceAll(long uid, List<LoginCompany> list, Continuation<? super Unit> $completion) {
        // The delete must run before the insert, or the rows just inserted for this user would be
        // removed with the old ones.
        deleteByUid(uid);
        Object insertAll$suspendImpl = this.insertAll(list, $completion);
        // When insertAll suspends it returns the COROUTINE_SUSPENDED marker, which is passed up so
        // the caller resumes later; otherwise Unit is returned at once.
        if (insertAll$suspendImpl == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return insertAll$suspendImpl;
        }
        return Unit.INSTANCE;
    }

    public abstract LiveData<List<LoginCompany>> findByUid(long uid);

    public abstract LiveData<LoginCompany> findByUidAndRole(long uid, String roleid);
}
