// Part of LoadSir (com.kingja.loadsir, not served), kept in src/main/java because it is built on the project's own copy of
// LoadSir's internals (app/overlay, app/layout, app/status). reload listener a tap on a state view.
package com.kingja.loadsir.core;

import android.view.View;

public interface OnReloadListener {
    void onReload(View view);
}
