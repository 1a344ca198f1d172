// Part of LoadSir (com.kingja.loadsir, not served), kept in src/main/java with the rest of the project's copy.
// Transport receives a state view to change it (LoadService.setCallBack).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
