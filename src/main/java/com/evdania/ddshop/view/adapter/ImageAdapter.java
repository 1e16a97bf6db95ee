/*
 * Shows a grid of picked media items with an optional trailing add slot, and removes items in
 * place when their delete icon is tapped. getItemCount adds the add slot only while showAddButton
 * is set and the list holds fewer than maxCount items. isAddPosition marks that slot as the index
 * equal to the list size. Both view types inflate the same layout, and binding decides whether a
 * row shows the add icon or a media thumbnail; mediaList and inflater are read without null
 * checks, so they must be set before the first layout.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public List mediaList;
    public LayoutInflater inflater;
    public int maxCount;
    public boolean showAddButton;
    public boolean showDeleteButton;
    public OnItemClickListener itemActionListener;

    /**
     * The add slot sits right after the last media item, e.g. position 3 when there are 3 items;
     * when the list is full or showAddButton is off, getItemCount never reaches that index.
     */
    public final boolean isAddPosition(int position) {
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == size;
    }

    /**
     * Reads the adapter position at click time, so the position stays correct after earlier items
     * are removed.
     */
    public final void onItemClick(ViewHolder holder, View view) {
        int currentPosition = holder.getAdapterPosition();
        itemActionListener.onItemClick(view, currentPosition);
    }

    public final void onAddClick(View view) {

    }

    public final void onDeleteClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();

        // Skips holders already detached (NO_POSITION) and stale indexes past the end of the list.
        if (position != RecyclerView.NO_POSITION && mediaList.size() > position) {
            mediaList.remove(position);

            notifyItemRemoved(position);
            // Rebinds the rows that shifted down so their views match the new list.
            notifyItemRangeChanged(position, mediaList.size());
        }
    }

    @Override
    public int getItemCount() {
        if (showAddButton) {
            // For example, maxCount 9 with 3 items gives 4 rows, the last being the add slot; at 9
            // items the slot disappears.
            return mediaList.size() < maxCount ? mediaList.size() + 1 : mediaList.size();
        }

        return mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (showDeleteButton) {
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.INVISIBLE);
        }

        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(DrawableRes.ic_add_image);

            if (!showAddButton) {
                holder.image.setVisibility(View.INVISIBLE);
                holder.image.setOnClickListener(null);
            } else {
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setOnClickListener(this::onAddClick);
            }
        } else {
            holder.deleteView.setOnClickListener(v -> onDeleteClick(holder, v));
            LocalMedia media = (LocalMedia) mediaList.get(position);

            if (media != null && !TextUtils.isEmpty(media.getPath())) {

                String mediaType = media.getMimeType();
                String path;
                // A compressed path takes precedence over a cut one; the original path is used
                // only when the item is neither cut nor compressed.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                long duration = media.getDuration();

                // The duration label shows for video, and the audio branch below also shows it,
                // with an audio icon.
                holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);

                if (PictureMimeType.isHasAudio(mediaType)) {
                    holder.durationView.setVisibility(View.VISIBLE);
                    holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.luck.picture.lib.R.drawable.picture_icon_audio, 0, 0, 0);
                } else {
                    holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.luck.picture.lib.R.drawable.picture_icon_video, 0, 0, 0);
                }

                holder.durationView.setText(DateUtils.formatDurationTime(duration));

                if (PictureMimeType.isHasAudio(mediaType)) {
                    holder.image.setImageResource(com.luck.picture.lib.R.drawable.picture_audio_placeholder);
                } else {
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(ColorRes.f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    // Only an uncut, uncompressed content path is loaded as a Uri; other paths go
                    // to Glide as strings, and any exception thrown here is only printed.
                    try {
                        Glide.with(holder.itemView.getContext())
                                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                                .apply(options)
                                .into(holder.image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The click listener is attached only if one exists at bind time, so rows bound
                // earlier have none.
                if (itemActionListener != null) {
                    holder.itemView.setOnClickListener((v) -> ImageAdapter.this.onItemClick(holder, v));
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both view types use the same item layout; onBindViewHolder decides what each row shows.
        View view = inflater.inflate(LayoutRes.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteView;
        public TextView durationView;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(IdRes.fiv);
            deleteView = itemView.findViewById(IdRes.iv_del);
            durationView = itemView.findViewById(IdRes.tv_duration);
        }
    }
}
