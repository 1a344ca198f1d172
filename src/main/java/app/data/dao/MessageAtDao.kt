package app.data.dao

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.evdevex.zhuike.marketing.data.model.entity.local.MessageAtInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class MessageAtDao {

    private val atLock = Mutex()


     fun deleteByGroupIdAndUidScope(
        groupId: String,
        uid: Long
    )  : Unit = run {
        // Returns at once and deletes later on the IO dispatcher, so the row may still exist right
        // after this call.
        GlobalScope.launch(Dispatchers.IO) {
            deleteByGroupIdAndUid(groupId, uid)
        }
    }

     fun insertIfAt(
        groupId: String, uid: Long,
        atMe: Boolean?,
        atAll: Boolean?
    ): Unit = run {
        GlobalScope.launch(Dispatchers.IO) { atLock.withLock {
            val at = getByGroupIdAndUid(groupId, uid)
            val messageAt: MessageAtInfo
            // For an existing row only non-null flags overwrite the stored ones. A new row takes
            // false for a null flag.
            if (at != null) {
                messageAt = at
                if (atAll != null) {
                    messageAt.atAll = atAll
                }
                if (atMe != null) {
                    messageAt.atMe = atMe
                }
            } else messageAt = MessageAtInfo(
                id = 0, groupId = groupId, uId = uid, atMe = atMe ?: false, atAll = atAll ?: false
            )
            insert(messageAt)

        } }
    }


    abstract fun observeByGroupIdAndUid(groupId: String, uid: Long): LiveData<MessageAtInfo>?

    @WorkerThread
    protected abstract suspend fun getByGroupIdAndUid(groupId: String, uid: Long): MessageAtInfo?

    @WorkerThread
    protected abstract suspend fun deleteByGroupIdAndUid(groupId: String, uid: Long)

    @WorkerThread
    protected abstract suspend fun insert(messageAt: MessageAtInfo)


}
