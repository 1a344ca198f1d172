package cache;

import androidx.lifecycle.u_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelLiveDataHolder {
    public static final ChannelLiveDataHolder INSTANCE = new ChannelLiveDataHolder();
    /**
     * Entries are only ever added here, so repeated calls with the same channel name always return
     * the same instance.
     */
    private static final Map<String, u_2<Integer>> channels = new LinkedHashMap();

    private ChannelLiveDataHolder() {
    }

    /**
     * Returns the backing map itself, so entries changed through it also change what getLiveData
     * returns for that channel.
     */
    public final Map<String, u_2<Integer>> getChannels() {
        return channels;
    }

    // Creates the channel's live data on first access and reuses it afterwards.
    public final u_2<Integer> getLiveData(String channel) {
        Intrinsics.f(channel, "channel");
        Map<String, u_2<Integer>> map = channels;
        if (!map.containsKey(channel)) {
            map.put(channel, new u_2<>());
        }
        u_2<Integer> liveData = map.get(channel);
        Intrinsics.c(liveData);
        return liveData;
    }
}
