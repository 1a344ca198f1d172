// Stand-in for the DCloud uni-MP SDK's Weex manager (not served): Weex counts as ready once DCUniMPSDK is initialised.
package io.dcloud.feature.weex;

public class WeexInstanceMgr {
    private static final WeexInstanceMgr self = new WeexInstanceMgr();
    private volatile boolean weexInitEnd;

    public static WeexInstanceMgr self() {
        return self;
    }

    public boolean isWeexInitEnd() {
        return weexInitEnd;
    }

    public void setWeexInitEnd(boolean weexInitEnd) {
        this.weexInitEnd = weexInitEnd;
    }
}
