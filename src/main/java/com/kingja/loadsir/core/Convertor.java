// Part of LoadSir (com.kingja.loadsir, not served), kept in src/main/java because it is built on the project's own copy of
// LoadSir's internals (app/overlay, app/layout, app/status). Convertor maps a result to the state view class to show.
// The state views are the project's app.overlay.OverlayView classes (its copy of LoadSir's callbacks).
package com.kingja.loadsir.core;

import app.overlay.OverlayView;

public interface Convertor<T> {
    Class<? extends OverlayView> map(T t);
}
