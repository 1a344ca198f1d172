/*
 * Shows an ordered list of recordings with up, down and delete buttons on each row. A tap edits
 * the caller's list in place, notifies the optional listener, and then redraws every row.
 */
package app.training.voice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.RecordPublishInfo;

import java.util.ArrayList;

public class RecordPublishAdapter extends RecyclerView.Adapter<RecordPublishAdapter.RecordViewHolder> {

  /**
   * The constructor stores the caller's list itself, so reorders and deletions made here appear in
   * the caller's list.
   */
  private final ArrayList<RecordPublishInfo> records;
  private OnRecordMoveListener listener;

  public RecordPublishAdapter(ArrayList<RecordPublishInfo> records) {
    this.records = records;
  }

  public void onBindViewHolder(RecordViewHolder viewHolder, int position) {
    RecordPublishInfo info = records.get(position);
    viewHolder.nameView.setText(info.name);
    // Up is hidden on the first row and down on the last, so moves never go past either end.
    viewHolder.upView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    viewHolder.downView.setVisibility(position == records.size() - 1 ? View.GONE : View.VISIBLE);
  }

  public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_publish, parent, false);
    return new RecordViewHolder(view);
  }

  public int getItemCount() {
    return records.size();
  }

  public void setListener(OnRecordMoveListener listener) {
    this.listener = listener;
  }

  public interface OnRecordMoveListener {

    void onChanged();
  }

  public class RecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView nameView;
    ImageView upView;
    ImageView downView;
    ImageView deleteView;

    public RecordViewHolder(View itemView) {
      super(itemView);
      nameView = (TextView) itemView.findViewById(R.id.item_record_publish_tv_name);
      upView = (ImageView) itemView.findViewById(R.id.item_record_publish_iv_up);
      downView = (ImageView) itemView.findViewById(R.id.item_record_publish_iv_down);
      deleteView = (ImageView) itemView.findViewById(R.id.item_record_publish_iv_del);

      upView.setOnClickListener(this);
      downView.setOnClickListener(this);
      deleteView.setOnClickListener(this);
    }

    public void onClick(View view) {
      int pos = getAdapterPosition();
      // The holder has no position while it is unbound or a layout is pending; the tap is ignored
      // then.
      if (pos == RecyclerView.NO_POSITION) {
        return;
      }
      RecordPublishInfo info = records.get(pos);
      // Removing first and then reinserting shifts the neighbours. For example, with [A,B,C], down
      // on B gives [A,C,B] and up on B gives [B,A,C]. A delete tap matches no case, so the item
      // stays removed.
      records.remove(info);

      switch (view.getId()) {
        case R.id.item_record_publish_iv_up:
          records.add(pos - 1, info);
          break;

        case R.id.item_record_publish_iv_down:
          records.add(pos + 1, info);
          break;
      }

      if (listener != null) {
        listener.onChanged();
      }
      // A full refresh is needed because the arrow visibility of the first and last rows depends
      // on the new order.
      notifyDataSetChanged();
    }
  }
}
