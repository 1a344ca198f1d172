package app.status;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import app.overlay.OverlayView;
import app.overlay.VisibilityOverlayView;

/**
 * Takes the place of a content view (see app.layout convertors) and shows either that content (the success overlay)
 * or one status overlay over it. Each status overlay class is made once, bound to the click listener, and kept.
 */
public class StatusLayout extends FrameLayout {
    private final OverlayView.ClickListener listener;
    private final Map<Class<? extends OverlayView>, View> statusViews = new HashMap<>();
    private VisibilityOverlayView successOverlay;
    private Class<? extends OverlayView> currentStatus;

    public StatusLayout(Context context, OverlayView.ClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setupSuccessLayout(VisibilityOverlayView successOverlay) {
        this.successOverlay = successOverlay;
        addView(successOverlay.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            post(action);
        }
    }

    /** Removes every status overlay and shows the content. */
    public void showSuccess() {
        onMainThread(() -> {
            for (View view : statusViews.values()) {
                removeView(view);
            }
            if (successOverlay != null) {
                successOverlay.show();
            }
            currentStatus = null;
        });
    }

    /** Shows the overlay of the given class over the content, which is hidden but keeps its space. */
    public void showStatus(Class<? extends OverlayView> statusClass) {
        onMainThread(() -> {
            View statusView = obtainStatusView(statusClass);
            for (View view : statusViews.values()) {
                if (view != statusView) {
                    removeView(view);
                }
            }
            if (statusView.getParent() != this) {
                if (statusView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) statusView.getParent()).removeView(statusView);
                }
                addView(statusView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (successOverlay != null) {
                successOverlay.applyVisibility(false);
            }
            currentStatus = statusClass;
        });
    }

    /** The view of the given status overlay class, made (and kept) on first use. */
    public View obtainStatusView(Class<? extends OverlayView> statusClass) {
        View statusView = statusViews.get(statusClass);
        if (statusView == null) {
            OverlayView overlay;
            try {
                overlay = statusClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + statusClass.getName(), e);
            }
            statusView = overlay.bindContext(getContext(), listener).buildView();
            overlay.onBind(getContext(), statusView);
            statusViews.put(statusClass, statusView);
        }
        return statusView;
    }

    public Class<? extends OverlayView> getCurrentStatus() {
        return currentStatus;
    }
}
