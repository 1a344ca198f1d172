/*
 * Keeps one MutableLiveData per channel name in a process-wide map that preserves insertion order,
 * creating each on first request and returning the same instance afterwards.
 */
package cache;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelLiveDataHolder {
    public static final ChannelLiveDataHolder INSTANCE = new ChannelLiveDataHolder();
    private static final Map<String, MutableLiveData<Integer>> channels = new LinkedHashMap();

    private ChannelLiveDataHolder() {
    }

    /**
     * Returns the live map itself rather than a copy, so entries that ChannelLiveDataCache adds
     * through it are seen here as well.
     */
    public final Map<String, MutableLiveData<Integer>> getChannels() {
        return channels;
    }

    // Creates the channel's live data on first access and reuses it afterwards.
    public final MutableLiveData<Integer> getLiveData(String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Map<String, MutableLiveData<Integer>> map = channels;
        if (!map.containsKey(channel)) {
            map.put(channel, new MutableLiveData<>());
        }
        MutableLiveData<Integer> liveData = map.get(channel);
        Intrinsics.checkNotNull(liveData);
        return liveData;
    }
}
