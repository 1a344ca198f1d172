/*
 * A scan rule is made only through Builder, whose setters write straight into one config object
 * and return the builder for chaining. Unset fields keep their defaults: no UUID, name or MAC
 * filter, no auto-connect, exact name match, 10000 time-out.
 */
package com.dravolin.apkit.ble.scan;

import java.util.UUID;

/**
 * What a scan looks for (service UUIDs, names, MAC; names matched exactly or as a part when fuzzy), how long it
 * runs and whether a lost connection is re-made.
 */
public class BleScanRuleConfig {
    private UUID[] mServiceUuids = null;
    private String[] mDeviceNames = null;
    private String mDeviceMac = null;
    private boolean mAutoConnect = false;
    private boolean mFuzzy = false;
    /**
     * Defaults to 10000, which BleScanPresenterUp's time-out uses as milliseconds when passed to
     * prepare.
     */
    private long mScanTimeOut = 10000;

    public UUID[] getServiceUuids() { return mServiceUuids; }
    public String[] getDeviceNames() { return mDeviceNames; }
    public String getDeviceMac() { return mDeviceMac; }
    public boolean isAutoConnect() { return mAutoConnect; }
    public boolean isFuzzy() { return mFuzzy; }
    public long getScanTimeOut() { return mScanTimeOut; }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.mServiceUuids = uuids;
            return this;
        }

        /**
         * Sets fuzzy matching and the names together. Passing no array, or a single null as in
         * setDeviceName(false, (String) null), clears the name filter rather than storing {null}.
         */
        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.mFuzzy = fuzzy;
            config.mDeviceNames = names == null || (names.length == 1 && names[0] == null) ? null : names;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            config.mDeviceMac = mac;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.mAutoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.mScanTimeOut = timeOut;
            return this;
        }

        /**
         * Returns the builder's own object, not a copy, so setters called after build still change
         * the config already handed out.
         */
        public BleScanRuleConfig build() {
            return config;
        }
    }
}
