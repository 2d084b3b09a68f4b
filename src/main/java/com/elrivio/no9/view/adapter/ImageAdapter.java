/*
 * Drives the photo picker grid. refresh supplies the images and whether a camera tile leads the
 * grid, onBindViewHolder draws each cell, and selectImage and unSelectImage change the selection.
 * Each change to the selection redraws the whole grid and then reports the new count to the
 * OnImageSelectListener. Cell taps and camera taps go to the OnItemClickListener instead. The
 * select icon and the cell body are separate tap targets.
 */
package com.elrivio.no9.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.release.PhotoAlbumActivity;

import java.util.ArrayList;

/**
 * Picker grid. The selection lives in the host's mSelectImages, shared by every grid of the
 * picker, so each Image's choose flag is set from that list when it is shown.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    private final PhotoAlbumActivity activity;
    /**
     * Taken once from activity.mSelectImages in the constructor, so if the activity later assigns
     * a new list to that field, this adapter keeps the old one.
     */
    private final ArrayList<Image> mSelectImages;
    /**
     * Caps the selection only in multi mode; single mode never reads it.
     */
    private final int mMaxCount;
    private final boolean isSingle;
    /**
     * Starts empty, so getItemCount and binding work before the first refresh.
     */
    private ArrayList<Image> mImages = new ArrayList<>();
    private boolean useCamera;
    private OnItemClickListener onItemClickListener;
    private OnImageSelectListener onImageSelectListener;

    public ImageAdapter(PhotoAlbumActivity activity, int maxCount, boolean isSingle) {
        this.activity = activity;
        this.mSelectImages = activity.mSelectImages;
        this.mMaxCount = maxCount;
        this.isSingle = isSingle;
    }

    public void refresh(ArrayList<Image> images, boolean useCamera) {
        // A null list becomes empty, so the grid then shows only the camera tile when useCamera is
        // true, or no cells at all.
        mImages = images == null ? new ArrayList<Image>() : images;
        this.useCamera = useCamera;
        notifyDataSetChanged();
    }

    public ArrayList<Image> getSelectImages() {
        return mSelectImages;
    }

    /**
     * In single mode the new image replaces any earlier choice without checking the cap. In multi
     * mode a full selection shows a toast and changes nothing: with mMaxCount 9 and nine chosen,
     * the tenth tap is refused.
     */
    public void selectImage(Image image) {
        if (isSingle) {
            for (Image selected : mSelectImages) {
                // Old picks have their flags cleared before the list is emptied, which keeps each
                // Image's flag in step with the list.
                selected.setChoose(false);
            }
            mSelectImages.clear();
        } else if (mSelectImages.size() >= mMaxCount) {
            ViewUtil.showToast(activity, "最多只能选择" + mMaxCount + "张");
            return;
        }
        // add does not check for duplicates; the select icon calls this only for an image whose
        // flag is false.
        mSelectImages.add(image);
        image.setChoose(true);
        // The whole grid is redrawn rather than one cell, because in single mode the cell chosen
        // before must lose its mark too.
        notifyDataSetChanged();
        if (onImageSelectListener != null) {
            // The count passed is the selection size after the change.
            onImageSelectListener.OnImageSelect(image, true, mSelectImages.size());
        }
    }

    public void unSelectImage(Image image) {
        // List.remove uses equals, so an equal Image is removed even when it is a different
        // object.
        mSelectImages.remove(image);
        image.setChoose(false);
        notifyDataSetChanged();
        if (onImageSelectListener != null) {
            onImageSelectListener.OnImageSelect(image, false, mSelectImages.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnImageSelectListener(OnImageSelectListener onImageSelectListener) {
        this.onImageSelectListener = onImageSelectListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_album_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // With the camera on, position 0 is the camera tile.
        if (useCamera && position == 0) {
            // The holder may have shown a photo before, and clearing its Glide request keeps a
            // late load from replacing the camera icon.
            Glide.clear(holder.image);
            holder.image.setImageResource(android.R.drawable.ic_menu_camera);
            // The icon is hidden here and shown again in the photo path, because a holder can be
            // reused for either kind of cell.
            holder.selectIcon.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnCameraClick();
                    }
                }
            });
            return;
        }
        // Photo cells shift back by one behind the camera tile: with the camera on, adapter
        // position 3 shows mImages index 2.
        final int index = useCamera ? position - 1 : position;
        final Image image = mImages.get(index);
        // The flag is rebuilt from the shared list on every bind, using equals, so a choice made
        // through another grid on the same list shows up here.
        image.setChoose(mSelectImages.contains(image));
        ImageUtil.load(activity, image.getPath(), holder.image);
        holder.selectIcon.setVisibility(View.VISIBLE);
        // no_select_l marks a chosen image and no_select an unchosen one.
        holder.selectIcon.setImageResource(image.isChoose() ? R.mipmap.no_select_l : R.mipmap.no_select);
        holder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image's current flag decides whether this tap adds it or removes it.
                if (image.isChoose()) {
                    unSelectImage(image);
                } else {
                    selectImage(image);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The index passed is into mImages, not the adapter position, so the camera
                    // tile is already taken out.
                    onItemClickListener.OnItemClick(image, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the camera tile.
        return mImages.size() + (useCamera ? 1 : 0);
    }

    /**
     * Keeps the two image views of item_album_image so binding does not look them up again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView selectIcon;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            selectIcon = itemView.findViewById(R.id.select_icon);
        }
    }

    /**
     * OnItemClick receives the image and its index in mImages; OnCameraClick fires for the leading
     * camera tile.
     */
    public interface OnItemClickListener {
        void OnItemClick(Image image, int position);

        void OnCameraClick();
    }

    public interface OnImageSelectListener {
        /**
         * selectCount is the selection size after the change, and isSelect is true for an add.
         */
        void OnImageSelect(Image image, boolean isSelect, int selectCount);
    }
}
