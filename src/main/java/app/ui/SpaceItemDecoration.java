/*
 * Gives every RecyclerView item the same offset on each side, half of the requested spacing.
 * Neighbouring items therefore sit one full spacing apart, while the outer edges of the list get
 * only half.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//添加Recyclerview 分割线
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpacing;

    private int horizontalSpacing;

    public SpaceItemDecoration(Context context, int horizontalSpacing, int verticalSpacing) {
        // This constructor takes its spacings in dp.
        this(context , horizontalSpacing , verticalSpacing , TypedValue.COMPLEX_UNIT_DIP);
    }

    public SpaceItemDecoration(Context context, int horizontalSpacing, int verticalSpacing,int unit) {

        // applyDimension returns a float that is truncated here; for example, 5 dp at density
        // 2.625 is 13.125 and becomes 13 px.
        this.horizontalSpacing = (int) TypedValue.applyDimension(unit, horizontalSpacing, context.getResources().getDisplayMetrics());

        this.verticalSpacing = (int) TypedValue.applyDimension(unit, verticalSpacing, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Integer halving drops an odd pixel, so a 13 px spacing gives 6 px per side and
        // neighbours sit 12 px apart.
        outRect.left = horizontalSpacing / 2;

        outRect.right = horizontalSpacing / 2;

        outRect.top = verticalSpacing / 2;

        outRect.bottom = verticalSpacing / 2;

    }


}
