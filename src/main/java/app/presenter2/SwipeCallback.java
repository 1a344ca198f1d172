package app.presenter2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import li.Unit;

import xi.Function1;

import yi.Intrinsics;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    private final Function1<RecyclerView.ViewHolder, Unit> swipeHandler;

    public SwipeCallback(Function1<? super RecyclerView.ViewHolder, Unit> swipeHandler) {
        // No drag directions (0); swipe only to the left (ItemTouchHelper.LEFT is 4).
        super(0, 4);
        this.swipeHandler = (Function1<RecyclerView.ViewHolder, Unit>) swipeHandler;
    }

    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.f(viewHolder, "viewHolder");
        // Direction is not passed on, since only one swipe direction is allowed.
        this.swipeHandler.invoke(viewHolder);
    }

    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        Intrinsics.f(recyclerView, "recyclerView");
        Intrinsics.f(viewHolder, "viewHolder");
        Intrinsics.f(target, "target");
        // Moves are always refused; dragging is disabled anyway.
        return false;
    }
}
