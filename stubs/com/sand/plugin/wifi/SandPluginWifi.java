// Stand-in for the Sand Wi-Fi uni-app plugin (module "sand-plugin-wifi", not served). The app only registers it;
// no JS method of it is called from the app's code, so it holds none.
package com.sand.plugin.wifi;

import io.dcloud.feature.uniapp.common.UniModule;

public class SandPluginWifi extends UniModule {
}
