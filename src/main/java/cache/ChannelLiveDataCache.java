package cache;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelLiveDataCache {
    public static final ChannelLiveDataCache INSTANCE = new ChannelLiveDataCache();
    /**
     * Entries are only ever added, so each channel name maps to one instance for the life of the
     * process, shared by every caller. The map is ChannelLiveDataHolder's, so a value set here
     * reaches the Holder's readers.
     */
    private static final Map<String, MutableLiveData<Integer>> channels = ChannelLiveDataHolder.INSTANCE.getChannels();

    private ChannelLiveDataCache() {
    }

    // Creates the channel's live data on first access and reuses it afterwards.
    public final MutableLiveData<Integer> getLiveData(String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Map<String, MutableLiveData<Integer>> map = channels;
        // The check-then-put never stores null, so the value read back below always exists.
        if (!map.containsKey(channel)) {
            map.put(channel, new MutableLiveData<>());
        }
        MutableLiveData<Integer> liveData = map.get(channel);
        Intrinsics.checkNotNull(liveData);
        return liveData;
    }
}
