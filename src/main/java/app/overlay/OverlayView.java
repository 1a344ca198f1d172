/*
 * Serializable base for overlays that subclasses shape by giving a layout id or a root view and a
 * decorate step. bindContext must supply the context and click listener before buildView, which
 * creates the view, routes clicks through shouldIgnoreClick to the listener, and then calls
 * decorate. Context and view are transient, so a deepCopy keeps only the listener and dismissed
 * flag and needs binding again.
 */
package app.overlay;

import android.content.Context;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class OverlayView implements Serializable {
    private transient Context context;
    private ClickListener listener;
    private transient View contentView;
    /**
     * Not transient, so the flag survives deepCopy.
     */
    private boolean dismissed;

    /**
     * Copies by a serialization round trip; any failure prints a stack trace and returns null.
     */
    public OverlayView deepCopy() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Object copy = null;
        try {
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(this);
            out.close();

            // Make an input stream from the byte array and read
            // a copy of the object back in.
            ByteArrayInputStream bis = new ByteArrayInputStream(
                    bos.toByteArray());
            ObjectInputStream in = new ObjectInputStream(bis);
            copy = in.readObject();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (OverlayView) copy;
    }

    public View buildView() {
        // A cached view is reused only when the layout id is 0; otherwise each call rebuilds it.
        if (getLayoutId() == 0) {
            if (contentView != null) {
                return contentView;
            }
        }
        // createRootView is called twice, and the second instance is the one kept.
        if (createRootView(context) != null) {
            contentView = createRootView(context);
        }
        if (contentView == null) {
            // Inflation happens only when no root view is supplied and none is cached.
            contentView = View.inflate(context, getLayoutId(), null);
        }
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subclasses can veto a click before it reaches the listener.
                if (shouldIgnoreClick(context, contentView)) {
                    return;
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        // decorate runs on every rebuild, after the click listener is attached.
        decorate(context, contentView);
        return contentView;
    }

    /**
     * Unlike buildView, this neither attaches the click listener nor calls decorate.
     */
    public View getView() {
        if (contentView == null) {
            contentView = View.inflate(context, getLayoutId(), null);
        }
        return contentView;
    }

    public OverlayView() {
    }

    public OverlayView bindContext(Context context, ClickListener listener) {
        this.context = context;
        this.listener = listener;
        return this;
    }

    OverlayView(View contentView, Context context, ClickListener listener) {
        this.contentView = contentView;
        this.context = context;
        this.listener = listener;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void onBind(Context context, View view) {
    }

    protected View createRootView(Context context) {
        return null;
    }

    protected abstract int getLayoutId();

    public void onDestroy() {

    }

    protected boolean shouldIgnoreClick(Context context, View view) {
        return false;
    }

    protected void decorate(Context context, View view) {
    }

    void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public interface ClickListener extends Serializable {
        void onClick(View view);
    }
}
