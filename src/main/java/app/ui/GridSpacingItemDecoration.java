/*
 * Spaces the cells of a grid RecyclerView evenly by setting each item's offsets from its column,
 * position % spanCount. The constructors convert the given space to pixels once. The shorter ones
 * default to unit 1, which is TypedValue.COMPLEX_UNIT_DIP, and to including the outer edges.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *添加itemview间隔的工具类
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    private int spacing;

    private boolean includeEdge;

    public GridSpacingItemDecoration(Context context, int spanCount, int space) {
        this(context, spanCount, space, true);
    }

    public GridSpacingItemDecoration(Context context, int spanCount, int space, boolean includeEdge) {
        this(context, spanCount, space, 1, includeEdge);
    }
    /**
     *
     * @param spanCount 分割的列数
     * @param space 间隙
     * @param unit TypedValue.COMPLEX_UNIT_DIP  TypedValue.COMPLEX_UNIT_PX
     * @param includeEdge 是否有边界
     */
    public GridSpacingItemDecoration(Context context, int spanCount, int space, int unit, boolean includeEdge) {

        this.spanCount = spanCount;

        this.includeEdge = includeEdge;

        // The float from applyDimension is truncated to whole pixels.
        spacing = (int) TypedValue.applyDimension(unit, space, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);


        int column = position % spanCount;

        if (includeEdge) {

            // Edge columns get a full spacing on the outside and inner gaps add up to one spacing.
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30, so each gap between cells is 10+20 or 20+10.
            outRect.left = spacing - column * spacing / spanCount;

            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top offset; every item gets a bottom offset, so rows end
            // up one spacing apart with a spacing above the first.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;

        } else {

            // Without edges the outer sides get nothing. With spanCount 3 and spacing 30, the
            // left/right offsets are 0/20, 10/10 and 20/0, which still leaves gaps of 30 between
            // cells.
            outRect.left = column * spacing / spanCount;

            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // Every row except the first gets a top offset, so no spacing appears above the first
            // row or below the last.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

}
