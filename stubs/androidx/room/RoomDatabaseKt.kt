// Stand-in for androidx.room:room-ktx's withTransaction (room-ktx is not served on Maven Central): runs the block
// in one database transaction on the transaction executor; DAO calls inside it run in place (see CoroutinesRoom).
@file:JvmName("RoomDatabaseKt")

package androidx.room

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

internal class TransactionElement : AbstractCoroutineContextElement(TransactionElement) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    if (kotlin.coroutines.coroutineContext[TransactionElement] != null) {
        return block()
    }
    return withContext(transactionExecutor.asCoroutineDispatcher() + TransactionElement()) {
        beginTransaction()
        try {
            val result = block()
            setTransactionSuccessful()
            result
        } finally {
            endTransaction()
        }
    }
}
