/*
 * Keeps a single app-wide overlay window in a static field. with(Context) starts a Builder, and
 * build() creates the Window and stores it for get() and hide(); each later build replaces it. The
 * Window turns the builder's settings into layout params once, and then show and hide add or
 * remove the view, guarded by a showing flag. When draggable, touch moves shift the window and lay
 * it out again while it is shown.
 */
package com.evdevex.zhuike.train.widget.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * 全局悬浮窗 (音频播放按钮): one window for the whole app, built once with {@link #with(Context)}
 * and reached later through {@link #get()}.
 */
public final class FloatWindow {
    /** setY 的基准: 屏幕宽度 */
    public static final int WIDTH = 0;
    /** setY 的基准: 屏幕高度 */
    public static final int HEIGHT = 1;

    private static Window window;

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        // The application context lets the window outlive whichever Activity built it.
        return new Builder(context.getApplicationContext());
    }

    public static Window get() {
        return window;
    }

    public static void hide() {
        // Does nothing before any window has been built.
        if (window != null) {
            window.hide();
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * y is measured against screen height by default; yRatio starts at 0, so without setY the
         * window sits at the top.
         */
        private int yType = HEIGHT;
        private float yRatio;
        private boolean showOnDesktop;
        private boolean draggable = true;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * type is WIDTH or HEIGHT; y becomes ratio times that screen dimension, so HEIGHT on a
         * 2000 px screen with 0.6 gives 1200.
         */
        public Builder setY(int type, float ratio) {
            this.yType = type;
            this.yRatio = ratio;
            return this;
        }

        public Builder setShowOnDesktop(boolean showOnDesktop) {
            this.showOnDesktop = showOnDesktop;
            return this;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Window build() {
            window = new Window(this);
            return window;
        }
    }

    public static final class Window {
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private final View view;
        private boolean showing;

        Window(Builder builder) {
            this.view = builder.view;
            this.windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
            int screen = builder.yType == WIDTH
                    ? builder.context.getResources().getDisplayMetrics().widthPixels
                    : builder.context.getResources().getDisplayMetrics().heightPixels;
            // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; older
            // releases use TYPE_PHONE.
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            // Not focusable, so keys and input focus stay with whatever is underneath.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // Top-left gravity makes x and y plain offsets from the screen's top-left corner.
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = builder.width;
            params.height = builder.width;
            params.y = (int) (screen * builder.yRatio);
            if (builder.draggable) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    private float downX;
                    private float downY;
                    private int startX;
                    private int startY;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            downX = event.getRawX();
                            downY = event.getRawY();
                            startX = params.x;
                            startY = params.y;
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            // Adds the finger's raw-screen travel since ACTION_DOWN to where the
                            // window started, so x 0 with rawX going from 100 to 160 becomes 60.
                            params.x = startX + (int) (event.getRawX() - downX);
                            params.y = startY + (int) (event.getRawY() - downY);
                            if (showing) {
                                // Only a shown window is laid out again, because WindowManager
                                // rejects updates for a view it has not added.
                                windowManager.updateViewLayout(view, params);
                            }
                        }
                        // Returning false lets the view still handle the touch itself, so clicks
                        // keep working alongside dragging.
                        return false;
                    }
                });
            }
        }

        public View getView() {
            return view;
        }

        public boolean isShowing() {
            return showing;
        }

        public void show() {
            // The flag stops a second addView of the same view, which WindowManager refuses.
            if (!showing) {
                windowManager.addView(view, params);
                showing = true;
            }
        }

        public void hide() {
            if (showing) {
                windowManager.removeView(view);
                showing = false;
            }
        }
    }
}
