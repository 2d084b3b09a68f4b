/*
 * Adds two rules to the drag reorder for an image grid. The last entry is not an image: it cannot
 * be dragged, dropped on or moved over. On each frame of a drag, onChildDraw checks whether the
 * item has reached a delete view in the same window and tells the listener when that changes. If
 * the drag ends there, the item is removed. inDeleteArea carries that state from onChildDraw
 * through getAnimationDuration to clearView.
 */
package com.elrivio.no9.view.weight;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.view.adapter.PostArticleImgAdapter;

import java.util.ArrayList;

/**
 * Drag for the post grid: reorders the images (the last, "add" tile never moves) and deletes the
 * image dropped on the screen's delete area (the view del_area_tv, shown while dragging).
 */
public class MyCallBack extends DragCallBack {
    private boolean inDeleteArea;

    public MyCallBack(PostArticleImgAdapter adapter, ArrayList<Image> images) {
        super(adapter, images);
    }

    public void setDragImages(ArrayList<Image> images) {
        // Must be called whenever the adapter's list is replaced; otherwise swaps and removals act
        // on the old list.
        datas = images;
    }

    private boolean isAddTile(RecyclerView.ViewHolder holder) {
        // The add tile is the last entry of datas itself: with four entries, position 3 is the
        // tile.
        return holder.getAdapterPosition() == datas.size() - 1;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero flags stop ItemTouchHelper from ever starting a drag on the tile.
        return isAddTile(viewHolder) ? 0 : super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return !isAddTile(target);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return !isAddTile(target) && super.onMove(recyclerView, viewHolder, target);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            // The dragged item is over the delete area once its bottom edge reaches the area's top.
            View delArea = recyclerView.getRootView().findViewById(R.id.del_area_tv);
            boolean over = false;
            if (delArea != null && delArea.getVisibility() == View.VISIBLE) {
                int[] list = new int[2];
                int[] area = new int[2];
                recyclerView.getLocationOnScreen(list);
                delArea.getLocationOnScreen(area);
                // Screen y of the dragged item's bottom is the list's screen top plus the item's
                // bottom within the list plus the drag offset; for example, a list at 200 with the
                // item bottom at 300 and dY 150 gives 650, which is over an area whose top is at
                // 640.
                over = list[1] + viewHolder.itemView.getBottom() + dY >= area[1];
            }
            // Only changes are reported, so the listener is not called on every frame.
            if (over != inDeleteArea) {
                inDeleteArea = over;
                if (dragListener != null) {
                    dragListener.deleteState(over);
                }
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // A dropped-to-delete item is removed at once instead of flying back first.
        return inDeleteArea ? 0 : super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (inDeleteArea) {
            int position = viewHolder.getAdapterPosition();
            // The bounds check keeps the add tile, and a holder no longer bound (-1), from being
            // removed.
            if (position >= 0 && position < datas.size() - 1) {
                datas.remove(position);
                adapter.notifyItemRemoved(position);
            }
            inDeleteArea = false;
            if (dragListener != null) {
                dragListener.deleteState(false);
            }
        }
        // Runs after the removal, so the base class's dragState(false) and clearView callbacks see
        // the shortened list.
        super.clearView(recyclerView, viewHolder);
    }
}
