/*
 * Fills an emoji grid with one square ImageView per Face, plus a final delete cell. getView builds
 * a new view on every call and does not reuse convertView. Each cell is emojiSize wide and high,
 * with one eighth of that size as padding on each side.
 */
package chat.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;


import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.model.Face;

import java.util.List;

public class EmojiGridAdapter extends BaseAdapter {

    private Context context;

    private List<Face> faces;

    private int emojiSize;

    public EmojiGridAdapter(Context context, List<Face> emojis, int emojiSize) {
        this.context = context;
        faces = emojis;
        this.emojiSize = emojiSize;
    }

    // One extra cell at the end holds the delete button.
    @Override
    public int getCount() {
        // With an empty face list, the count is 1 and the grid shows only the delete cell.
        return faces.size() + 1;
    }

    @Override
    public Face getItem(int position) {
        return faces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        // For example, an emojiSize of 96 gives padding of 12 on each side, which leaves a
        // 72-pixel image area.
        imageView.setPadding(emojiSize / 8, emojiSize / 8, emojiSize / 8, emojiSize / 8);
        imageView.setLayoutParams(new AbsListView.LayoutParams(emojiSize, emojiSize));
        // The last position equals faces.size(), so it never indexes into faces.
        if (position == getCount() - 1) {
            imageView.setImageResource(R.drawable.compose_emotion_delete);
        } else {

            Face face = faces.get(position);
            // The face resolves its own drawable id using the context.
            imageView.setImageResource(face.getResId(context));
        }
        return imageView;
    }


}
