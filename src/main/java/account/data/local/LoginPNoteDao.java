/*
 * Declares storage for LoginPNote records: a suspending insert and a LiveData lookup of one record
 * by mobile value.
 */
package account.data.local;

import androidx.lifecycle.LiveData;

import com.evdevex.zhuike.account.data.model.entity.LoginPNote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class LoginPNoteDao {

    public abstract Object insert(LoginPNote loginPNote, Continuation<? super Unit> $completion);

    public abstract LiveData<LoginPNote> findByMobile(String mobile);
}
