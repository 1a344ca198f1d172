// Stand-in for FloatWindow 1.0.x com.yhao.floatwindow.FloatWindow (com.github.yhaolpz:FloatWindow, not on Maven
// Central): builds one floating view added to the WindowManager, placed by screen ratios. Only the members the
// app calls (TrainingFloatWindow); the activity filter is kept but not tracked.
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * Keeps at most one floating window in a static field: build creates it only when none exists, and
 * destroy hides and drops it. The view sits at the top left, offset by screen width (type 0) or
 * height times the ratio; for example, type 0 with ratio 0.5 on a 1080-pixel-wide screen gives x =
 * 540.
 */
public final class FloatWindow {
    private static IFloatWindow window;

    private FloatWindow() {
    }

    public static B with(Context applicationContext) {
        return new B(applicationContext);
    }

    public static IFloatWindow get() {
        return window;
    }

    public static void destroy() {
        if (window != null) {
            window.hide();
            window = null;
        }
    }

    public static final class B {
        final Context context;
        View view;
        float xRatio;
        int xType;
        float yRatio;
        int yType;
        boolean desktopShow;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setX(int screenType, float ratio) {
            this.xType = screenType;
            this.xRatio = ratio;
            return this;
        }

        public B setY(int screenType, float ratio) {
            this.yType = screenType;
            this.yRatio = ratio;
            return this;
        }

        public B setFilter(boolean show, Class... activities) {
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            return this;
        }

        public B setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        public void build() {
            if (window == null) {
                window = new Window(this);
            }
        }

        int size(int screenType) {
            return screenType == 0 ? context.getResources().getDisplayMetrics().widthPixels
                    : context.getResources().getDisplayMetrics().heightPixels;
        }
    }

    static final class Window extends IFloatWindow {
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private final View view;
        private boolean showing;

        Window(B b) {
            view = b.view;
            windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.x = (int) (b.size(b.xType) * b.xRatio);
            params.y = (int) (b.size(b.yType) * b.yRatio);
        }

        @Override
        public void show() {
            if (!showing) {
                windowManager.addView(view, params);
                showing = true;
            }
        }

        @Override
        public void hide() {
            if (showing) {
                windowManager.removeView(view);
                showing = false;
            }
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public View getView() {
            return view;
        }
    }
}
