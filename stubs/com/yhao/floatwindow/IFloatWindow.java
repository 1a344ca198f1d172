// Stand-in for FloatWindow 1.0.x com.yhao.floatwindow.IFloatWindow (com.github.yhaolpz:FloatWindow, not on Maven
// Central): the handle of one floating window. Only the members the app calls.
package com.yhao.floatwindow;

import android.view.View;

public abstract class IFloatWindow {
    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract View getView();
}
