/*
 * Draws the images to post into item_post_image cells and treats the list's last entry as the add
 * tile. The caller owns the list and must keep an entry at its end for the tile, because that
 * entry's path is never loaded. An empty list shows nothing.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.util.ImageUtil;

import java.util.ArrayList;

/**
 * Grid of the images to post. The last item is the "add image" tile, drawn from its mipmap.
 */
public class PostArticleImgAdapter extends RecyclerView.Adapter<PostArticleImgAdapter.Holder> {
    private final Context context;
    private final ArrayList<Image> images;

    public PostArticleImgAdapter(Context context, ArrayList<Image> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_post_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // With three entries, positions 0 and 1 load their paths and position 2 shows the add
        // image.
        if (position == images.size() - 1) {
            // Cancels any load left from an earlier photo in this recycled cell before the add
            // icon is set.
            Glide.clear(holder.image);
            holder.image.setImageResource(R.mipmap.copyright_add_image);
        } else {
            ImageUtil.load(context, images.get(position).getPath(), holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
