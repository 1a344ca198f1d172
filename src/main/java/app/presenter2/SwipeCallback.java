/*
 * Enables swipe-to-dismiss on a RecyclerView without drag reordering, and hands each swiped holder
 * to the function given at construction.
 */
package app.presenter2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    private final Function1<RecyclerView.ViewHolder, Unit> swipeHandler;

    public SwipeCallback(Function1<? super RecyclerView.ViewHolder, Unit> swipeHandler) {
        // No drag directions are allowed; swipe flag 4 is ItemTouchHelper.LEFT, so only leftward
        // swipes reach onSwiped.
        super(0, 4);
        this.swipeHandler = (Function1<RecyclerView.ViewHolder, Unit>) swipeHandler;
    }

    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The direction is not passed on; with one swipe direction enabled it is always left.
        this.swipeHandler.invoke(viewHolder);
    }

    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false refuses any move, which keeps the item order fixed.
        return false;
    }
}
