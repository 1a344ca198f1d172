/*
 * Declares per-user operations on MarketLibraryLog records: insert one, delete all of a user's
 * records, and count them as MarketLibraryLogCount entries.
 */
package app.data.dao;

import com.evdevex.zhuike.marketing.data.model.entity.MarketLibraryLogCount;
import com.evdevex.zhuike.marketing.data.model.entity.local.MarketLibraryLog;

import java.util.List;

public interface MarketLibraryLogDao {

    List<MarketLibraryLogCount> countByUser(String uid);

    void insert(MarketLibraryLog log);

    void deleteByUser(String uid);
}
