/*
 * Wraps a PopupWindow that lists IdNameBean items under an anchor view. The width is the full
 * screen and the starting height is the screen height minus 100 dp. On API 24 and up,
 * DropDownPopupWindow resets the height on each show so the list reaches from the anchor's bottom
 * edge to the bottom of the screen. toggle opens or closes the popup. Choosing a row marks it
 * selected, refreshes the list, dismisses and passes the item's name and id to an optional
 * listener. A tap on the back view only dismisses.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import app.album2.IdNameAdapter;
import util.ScreenUtils;
import density.DensityUtils;
import java.util.ArrayList;
import java.util.List;

public class SelectPopup {
    PopupWindow popupWindow;
    private IdNameAdapter adapter;
    Context context;
    List<IdNameBean> items = new ArrayList<>();
    OnSelectListener listener;

    public SelectPopup(Context context, List<IdNameBean> items, OnSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        setupPopup();
    }

    private void setupPopup() {
        View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_black_popu, null);
        RecyclerView recyclerView = convertView.findViewById(R.id.rv_popu_dialog);
        adapter = new IdNameAdapter();
        adapter.setChildClickListener(this::onItemSelected);
        convertView.findViewById(R.id.view_back).setOnClickListener(this::onBackClick);
        recyclerView.setAdapter(adapter);
        int width = ScreenUtils.getScreenDimension(context, false);
        // Gives the starting height, which DropDownPopupWindow replaces on API 24 and up.
        int height = ScreenUtils.getScreenDimension(context, true) - DensityUtils.dp2px(context, 100);
        popupWindow = new DropDownPopupWindow(convertView, width, height);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A ColorDrawable with no color is transparent. With outside-touchable set, a tap outside
        // the popup closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        adapter.setItems(items);
    }

    /**
     * Updates the selection and refreshes the whole list before dismissing, so the mark is already
     * correct the next time the popup opens.
     */
    private void onItemSelected(int pos, IdNameBean item) {
        adapter.setSelected(item);
        adapter.notifyDataSetChanged();
        popupWindow.dismiss();
        if (listener != null) {
            listener.onSelected(item.name, item.id);
        }
    }

    /**
     * Calling it twice with the same anchor opens the popup and then closes it.
     */
    public void toggle(View anchorView) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(anchorView);
        }
    }

    public interface OnSelectListener {
        void onSelected(String name, long id);
    }

    private void onBackClick(View view) {
        popupWindow.dismiss();
    }

    /**
     * Inner class, so each instance is tied to its SelectPopup.
     */
    public class DropDownPopupWindow extends PopupWindow {

        public DropDownPopupWindow(View contentView, int width, int height) {
            super(contentView, width, height);
        }

        @Override
        public void showAsDropDown(View anchor) {
            if (Build.VERSION.SDK_INT >= 24) {
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                // Uses the anchor's visible bottom in screen coordinates. For example, with a
                // 2000-pixel display and an anchor ending at 300, the height is 1700.
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                setHeight(height);
            }
            super.showAsDropDown(anchor);
        }
    }
}
