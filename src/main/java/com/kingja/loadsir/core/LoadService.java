// Part of LoadSir (com.kingja.loadsir, not served), kept in src/main/java because it is built on the project's own copy of
// LoadSir's internals (app/overlay, app/layout, app/status). LoadService switches the state views of one registered
// target. The layout is the project's app.status.StatusLayout; state views are app.overlay.OverlayView classes (the
// tree's copy of LoadSir's callbacks).
package com.kingja.loadsir.core;

import app.overlay.OverlayView;
import app.status.StatusLayout;

public class LoadService<T> {
    private final StatusLayout statusLayout;
    private final Convertor<T> convertor;

    LoadService(StatusLayout statusLayout, Convertor<T> convertor) {
        this.statusLayout = statusLayout;
        this.convertor = convertor;
    }

    public void showSuccess() {
        statusLayout.showSuccess();
    }

    public void showCallback(Class<? extends OverlayView> callback) {
        statusLayout.showStatus(callback);
    }

    /** Shows the state view the convertor picks for t; null from the convertor means success. */
    public void showWithConvertor(T t) {
        if (convertor == null) {
            throw new IllegalArgumentException("You haven't set the Convertor.");
        }
        Class<? extends OverlayView> callback = convertor.map(t);
        if (callback == null) {
            showSuccess();
        } else {
            showCallback(callback);
        }
    }

    /** Hands the view of the given state to the transport (e.g. to set its text or listener). */
    public LoadService<T> setCallBack(Class<? extends OverlayView> callback, Transport transport) {
        transport.order(statusLayout.getContext(), statusLayout.obtainStatusView(callback));
        return this;
    }

    public StatusLayout getLoadLayout() {
        return statusLayout;
    }

    public Class<? extends OverlayView> getCurrentCallback() {
        return statusLayout.getCurrentStatus();
    }
}
