/*
 * Shows an editable, reorderable list of strategy items, each with a numbered label, a title box
 * and a content box. The title and content watchers write edits into the list through getData.
 * Each row's up, down and delete buttons change the same list in place. Labels and arrow
 * visibility depend on position, so every change rebinds all rows.
 */
package app.marketing3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.StrategyPublishObj;

import java.util.ArrayList;

public final class StrategyPublishAdapter extends RecyclerView.Adapter<StrategyPublishAdapter.ViewHolder> {
    /**
     * The caller's own list, not a copy, so reorders and edits made here show in the caller's
     * reference too.
     */
    private final ArrayList<StrategyPublishObj> mData;

    public StrategyPublishAdapter(ArrayList<StrategyPublishObj> mData) {
        this.mData = mData;
    }

    @Override
    public StrategyPublishAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy_publish, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StrategyPublishAdapter.ViewHolder holder, int position) {
        // setText fires the watchers added in the ViewHolder constructor, which store the trimmed
        // text back into the item at the holder's position.
        holder.getTitleEdit().setText(this.mData.get(position).title);
        holder.getContentEdit().setText(this.mData.get(position).content);
        // The first row has no up arrow and the last row no down arrow, so a move never targets an
        // index outside the list. A single row shows neither arrow.
        holder.getUpView().setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        ImageView downView = holder.getDownView();
        int visibility;
        if (position == this.mData.size() - 1) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        downView.setVisibility(visibility);
        // The label is position_title followed by the 1-based index, so the third row shows
        // position_title with 3 appended.
        String name = this.mData.get(position).position_title+(position+1);
        holder.getPositionView().setText(name);
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    // gives the text watchers access to the item list
    public static final ArrayList getData(StrategyPublishAdapter adapter) {
        return adapter.mData;
    }

    /**
     * Finds its views once, attaches one title watcher and one content watcher, and serves as the
     * click listener for all three buttons.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView positionView;
        private EditText titleEdit;
        private EditText contentEdit ;
        private ImageView  upView;
        private ImageView  downView;
        private ImageView deleteView;

        public final EditText getContentEdit() {
            return  this.contentEdit;
        }

        public final EditText getTitleEdit() {
            return  this.titleEdit;
        }
        public final ImageView getDownView() {
            return this.downView;
        }

        public final ImageView getUpView() {
            return this.upView;
        }

        public final TextView getPositionView() {
            return  this.positionView;
        }

        // moves the item up or down; the delete button only removes it
        @Override
        public void onClick(View view) {
            // With [A, B, C] and B tapped at position 1, removing B gives [A, C]. Down then
            // inserts at 2, giving [A, C, B]; up inserts at 0, giving [B, A, C].
            StrategyPublishObj item = mData.get(this.getAdapterPosition());
            mData.remove(item);
            int position = this.getAdapterPosition();
            switch(view.getId()) {
                case R.id.item_strategy_publish_iv_down:
                    mData.add(position + 1, item);
                    break;
                case R.id.item_strategy_publish_iv_up:
                    mData.add(position - 1, item);
                    break;
                default:
                    break;
            }
            // Rebinds every row so the labels, arrows and text boxes match the new order.
            notifyDataSetChanged();
        }

        public ViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.item_strategy_publish_tv_position);
            this.positionView = (TextView)view;
            view = itemView.findViewById(R.id.item_strategy_publish_et_title);
            this.titleEdit = (EditText)view;
            view = itemView.findViewById(R.id.item_strategy_publish_et_content);
            this.contentEdit = (EditText)view;
            view = itemView.findViewById(R.id.item_strategy_publish_iv_up);
            this.upView = (ImageView)view;
            view = itemView.findViewById(R.id.item_strategy_publish_iv_down);
            this.downView = (ImageView)view;
            view = itemView.findViewById(R.id.item_strategy_publish_iv_del);
            this.deleteView = (ImageView)view;
            // The watchers read the holder's position on each edit, so a recycled holder needs no
            // new watchers.
            this.titleEdit.addTextChangedListener(new TitleWatcher(StrategyPublishAdapter.this, this));
            this.contentEdit.addTextChangedListener(new ContentWatcher(StrategyPublishAdapter.this, this));
            this.upView.setOnClickListener(this);
            this.downView.setOnClickListener(this);
            this.deleteView.setOnClickListener(this);
        }
    }
}
