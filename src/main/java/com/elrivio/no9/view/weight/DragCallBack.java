/*
 * Reorders a RecyclerView's backing list while an ItemTouchHelper drags an item over the others,
 * and reports the start and end of each drag to an optional DragListener. Dragging works in all
 * four directions and swiping not at all, and a drag begins only when the caller starts one
 * because long press is off. datas must be the very list the adapter shows, so that each swap here
 * matches the notifyItemMoved sent after it.
 */
package com.elrivio.no9.view.weight;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for a grid (the category grid; MyCallBack adds deleting for the post grid). The
 * drag is started by hand (startDrag), in any direction; the list is reordered as the item moves.
 */
public class DragCallBack extends ItemTouchHelper.Callback {
    protected final RecyclerView.Adapter adapter;
    /**
     * Not final, so a subclass can point the callback at a new list when the adapter's list is
     * replaced.
     */
    protected List<?> datas;
    protected DragListener dragListener;

    public DragCallBack(RecyclerView.Adapter adapter, List<?> datas) {
        this.adapter = adapter;
        this.datas = datas;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero swipe flags mean onSwiped is never called.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A position of -1 means the holder is not bound to an adapter position at that moment, so
        // the move is refused.
        if (from < 0 || to < 0) {
            return false;
        }
        // Moves the item by one place at a time, so the others keep their order.
        for (int i = from; i != to; i += from < to ? 1 : -1) {
            // Example: from 1 to 3 swaps (1,2) and then (2,3), turning [a,b,c,d] into [a,c,d,b],
            // which matches a single notifyItemMoved(1, 3).
            Collections.swap(datas, i, from < to ? i + 1 : i - 1);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            dragListener.dragState(true);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after the drag and its settle animation end, so the listener gets dragState(false)
        // after the true it got when the drag began.
        if (dragListener != null) {
            dragListener.dragState(false);
            dragListener.clearView();
        }
    }

    public interface DragListener {
        void clearView();

        void deleteState(boolean delete);

        void dragState(boolean start);
    }
}
