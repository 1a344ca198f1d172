// Stand-in for the DCloud uni-MP SDK's init settings (not served): kept as given, shown by the mini-program screen.
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    public final String menuDefFontSize;
    public final boolean capsule;
    public final boolean enableBackground;

    private DCSDKInitConfig(Builder builder) {
        this.menuDefFontSize = builder.menuDefFontSize;
        this.capsule = builder.capsule;
        this.enableBackground = builder.enableBackground;
    }

    public static class Builder {
        private String menuDefFontSize = "16px";
        private boolean capsule = true;
        private boolean enableBackground = false;

        public Builder setMenuDefFontSize(String size) {
            this.menuDefFontSize = size;
            return this;
        }

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
