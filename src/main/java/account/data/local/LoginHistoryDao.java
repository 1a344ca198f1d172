/*
 * Declares storage for LoginHistory entries: a suspending insert of one entry and LiveData over
 * all stored entries.
 */
package account.data.local;

import androidx.lifecycle.LiveData;

import com.evdevex.zhuike.account.data.model.entity.LoginHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class LoginHistoryDao {

    public abstract Object insert(LoginHistory loginHistory, Continuation<? super Unit> $completion);

    public abstract LiveData<List<LoginHistory>> findAll();
}
