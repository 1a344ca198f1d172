// Part of LoadSir (com.kingja.loadsir, not served), kept in src/main/java because it is built on the project's own copy of
// LoadSir's internals (app/overlay, app/layout, app/status). register puts a status layout in the target's place (an
// Activity's content view or a View, through the project's app.layout convertors, its copy of LoadSir's targets) and
// gives the LoadService that switches its state views.
package com.kingja.loadsir.core;

import app.layout.ActivityConvertor;
import app.layout.LayoutConvertor;
import app.layout.ViewConvertor;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();
    private final LayoutConvertor[] targets = {new ActivityConvertor(), new ViewConvertor()};

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public <T> LoadService<T> register(Object target, OnReloadListener onReloadListener, Convertor<T> convertor) {
        for (LayoutConvertor layoutConvertor : targets) {
            if (layoutConvertor.equals(target)) {
                LoadService<T> service = new LoadService<>(layoutConvertor.convert(target, view -> {
                    if (onReloadListener != null) {
                        onReloadListener.onReload(view);
                    }
                }), convertor);
                service.showSuccess();
                return service;
            }
        }
        throw new IllegalArgumentException("The target must be an Activity or a View");
    }
}
