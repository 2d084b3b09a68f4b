/*
 * Pairs each uploaded picture with an editable remark and keeps the typed text in editList, one
 * string per picture at the same index. The text watcher is attached once per holder in
 * onCreateViewHolder and finds its row through getAdapterPosition when the text changes, so a
 * recycled holder writes to the row it shows now. onBindViewHolder puts the stored text back into
 * the box, so remarks survive scrolling.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per uploaded picture: the picture and a remark box. getEditList() holds the remark
 * typed for each row, "" until something is typed.
 */
public class ImageDescriptionAdapter extends RecyclerView.Adapter<ImageDescriptionAdapter.Holder> {
    private final Context context;
    private final List<UploadPictureResponse> datas;
    /**
     * Filled with one empty string per picture in the constructor and never resized afterwards, so
     * it must cover every index that datas has when rows are bound or edited.
     */
    private final List<String> editList = new ArrayList<>();

    public ImageDescriptionAdapter(Context context, List<UploadPictureResponse> datas) {
        this.context = context;
        this.datas = datas;
        for (int i = 0; i < datas.size(); i++) {
            editList.add("");
        }
    }

    public List<String> getEditList() {
        return editList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.item_image_description, parent, false));
        holder.remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is looked up at edit time because this one watcher serves whatever
                // row the holder is showing. NO_POSITION means the holder has no row right now,
                // and the text is then not stored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    editList.set(position, s.toString());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageUtil.load(context, datas.get(position).fileurl, holder.image);
        // setText fires the watcher, and when that finds a position it is this one, so the stored
        // text is written back unchanged.
        holder.remark.setText(editList.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;
        EditText remark;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            remark = itemView.findViewById(R.id.remark);
        }
    }
}
