/*
 * Declares the cached-media operations: lookups and an unread count that return LiveData, and
 * inserts, updates, read-flag changes, bulk delete and getAll that take a Kotlin Continuation and
 * return Object, the Java shape of a suspend function.
 */
package app.cache2;

import androidx.lifecycle.LiveData;

import com.evdevex.zhuike.train.data.model.entity.CachedMedia;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data Access Object for the CachedMedia entity.
 */
public abstract  class CachedMediaDao {

    /**
     * Returns a single CachedMedia even though it is given a list of urls.
     */
    public abstract LiveData< CachedMedia > findByUrls(List<String> urls);

    public abstract LiveData< Integer> countUnreadByUid(long uid);



    public abstract Object insert(CachedMedia cacheEntity,Continuation< ? super Unit > continuation);

    public abstract Object getAll(Continuation<? super List<CachedMedia>> continuation);

    public abstract LiveData<List< CachedMedia> > getByUid(long uid);

    public abstract Object update(CachedMedia cacheEntity, Continuation< ? super Unit > continuation);

    public abstract Object markReadByUid( long uid,Continuation<? super Unit> continuation);

    public abstract Object markUnreadByUrl( String url,Continuation<? super Unit> continuation);




    public abstract Object deleteAll(List<CachedMedia> cacheEntity, Continuation< ? super Unit > continuation);
}
