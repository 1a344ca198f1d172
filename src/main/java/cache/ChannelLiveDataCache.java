package cache;

import androidx.lifecycle.u_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelLiveDataCache {
    public static final ChannelLiveDataCache INSTANCE = new ChannelLiveDataCache();
    /**
     * Entries are only ever added, so each channel name maps to one instance for the life of the
     * process, shared by every caller.
     */
    private static final Map<String, u_2<Integer>> channels = new LinkedHashMap();

    private ChannelLiveDataCache() {
    }

    // Creates the channel's live data on first access and reuses it afterwards.
    public final u_2<Integer> getLiveData(String channel) {
        Intrinsics.f(channel, "channel");
        Map<String, u_2<Integer>> map = channels;
        // The check-then-put never stores null, so the value read back below always exists.
        if (!map.containsKey(channel)) {
            map.put(channel, new u_2<>());
        }
        u_2<Integer> liveData = map.get(channel);
        Intrinsics.c(liveData);
        return liveData;
    }
}
