// Stand-in for Glide 4.x CustomViewTarget (com.bumptech:glide, not served): a Target bound to a view, sized by it.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;


public abstract class CustomViewTarget<T extends View, Z> implements Target<Z> {
    protected final T view;

    public CustomViewTarget(T view) {
        this.view = view;
    }

    public final T getView() {
        return view;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        onResourceLoading(placeholder);
    }

    protected void onResourceLoading(Drawable placeholder) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        onResourceCleared(placeholder);
    }

    protected abstract void onResourceCleared(Drawable placeholder);
}
