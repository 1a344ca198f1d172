/*
 * Sets a count through ChannelLiveDataCache and reads it back through ChannelLiveDataHolder, under
 * a plain Application rather than the app's own runner.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Red dots: a count set through either channel cache is what every badge reader sees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelLiveDataTest {

    @Test
    public void cacheAndHolderShareOneChannel() {
        ChannelLiveDataCache.INSTANCE.getLiveData("updateCompany").setValue(3);
        // The same key returns the same instance from both singletons, so a value set through one
        // is seen by observers of the other.
        assertSame(ChannelLiveDataCache.INSTANCE.getLiveData("updateCompany"), ChannelLiveDataHolder.INSTANCE.getLiveData("updateCompany"));
        assertEquals(Integer.valueOf(3), ChannelLiveDataHolder.INSTANCE.getLiveData("updateCompany").getValue());
    }
}
