/*
 * Builds a popup with share and tell buttons that run the two supplied callbacks when tapped. A
 * transparent background is set together with outside touch, so the popup can react to taps
 * outside its bounds.
 */
package app.marketing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.altador.zhuike.marketing.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SharePopupWindow extends PopupWindow {
    public SharePopupWindow(Context context, final Function0<Unit> share, final Function0<Unit> tell) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(tell, "tell");
        // Inflated with a null parent, so the layout parameters on the root element in XML are not
        // applied.
        setContentView(LayoutInflater.from(context).inflate(R.layout.popwindow_share_tell, null, false));
        getContentView().findViewById(R.id.btn_share).setOnClickListener(view -> onShareClick(share, view));
        getContentView().findViewById(R.id.btn_tell).setOnClickListener(view -> onTellClick(tell, view));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /**
     * The tapped view is ignored. Each tap runs the callback once, and the popup stays open unless
     * the callback closes it.
     */
    private static final void onShareClick(Function0 share, View it) {
        Intrinsics.checkNotNullParameter(share, "$share");
        share.invoke();
    }

    private static final void onTellClick(Function0 tell, View it) {
        Intrinsics.checkNotNullParameter(tell, "$tell");
        tell.invoke();
    }
}
