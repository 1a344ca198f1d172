/*
 * Builds a full-width drop-down list of IdNameBean items inside a PopupWindow. A tap on a row
 * dismisses the popup, records the selected position in the adapter and reports it to an optional
 * listener. A tap on the backdrop view only dismisses. All views and the adapter are built once in
 * the constructor, and the item list is appended at that time.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import app.marketing3.IdNameAdapter;

import java.util.List;

public class FilterPopup extends PopupWindow {

    private OnFilterSelectListener listener;
    private List<IdNameBean> items;
    private IdNameAdapter adapter;
    private Context context;

    public FilterPopup(Context context, List<IdNameBean> items, OnFilterSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.items = items;
        setupViews();
    }

    private void setupViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popwindow_filter_list, null);
        setContentView(view);
        View dropView = view.findViewById(R.id.drop_view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A transparent background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        dropView.setOnClickListener(this::onDropViewClick);
        RecyclerView recyclerView = view.findViewById(R.id.rv_filter);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        adapter = new IdNameAdapter();
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // The items are added once, so later changes to the passed list are not appended again by
        // this popup.
        adapter.appendItems(items);
        adapter.setChildClickListener(this::onItemSelected);
    }

    /**
     * Runs in this order: dismiss, mark the selected position, then notify. A null listener still
     * updates the selection.
     */
    private void onItemSelected(int pos, IdNameBean item) {
        dismiss();
        adapter.setSelectedPosition(pos);
        if (listener != null) {
            listener.onSelected(pos, item);
        }
    }

    public interface OnFilterSelectListener {
        void onSelected(int index, IdNameBean item);
    }

    private void onDropViewClick(View view) {
        dismiss();
    }
}
