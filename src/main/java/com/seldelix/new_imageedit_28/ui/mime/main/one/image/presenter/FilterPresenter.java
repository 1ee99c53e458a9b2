/*
 * Fills the filter panel with two horizontal lists: seven filters, each previewed on a downsampled
 * thumbnail of the photo, and four stickers. Both lists use ItemAdapter, which creates plain
 * centred TextViews and leaves their content to a Binder lambda, so all per-item setup sits in the
 * constructor. Tapping a filter calls onFilter with its position and name. Tapping a sticker calls
 * onAddBitmapSticker with its drawable id. Nothing is stored in fields; the thumbnail lives on
 * only inside the filter lambda.
 */
package com.seldelix.new_imageedit_28.ui.mime.main.one.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjw.gjxlhg.R;
import com.seldelix.new_imageedit_28.databinding.LayoutImageEditFilterLayoutBinding;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

/**
 * Fills the filter panel: a row of filters, each shown on a thumbnail of the picture, and a row of stickers.
 */
public class FilterPresenter {
    /**
     * Each name's position is also the filter number passed to PhotoProcessing.filterPhoto and to
     * onFilter. Reordering the names therefore changes which filter each label applies.
     */
    private static final String[] FILTER_NAMES = {"原图", "黑白", "怀旧", "反色", "明亮", "冷色", "暖色"};
    private static final int[] STICKERS = {R.drawable.filter_sticker_1, R.drawable.filter_sticker_2, R.drawable.filter_sticker_3, R.drawable.filter_sticker_4};

    public FilterPresenter(Context context, LayoutImageEditFilterLayoutBinding binding, String path, FilterCallback callback) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Each side is decoded at one eighth of its size. For example, a 4000x3000 photo gives a
        // 500x375 thumbnail, one sixty-fourth of the pixels.
        options.inSampleSize = 8;
        // decodeFile returns null when the file can't be decoded. The filter items then show their
        // names with no preview.
        Bitmap thumb = BitmapFactory.decodeFile(path, options);
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvFilter.setAdapter(new ItemAdapter(FILTER_NAMES.length, (view, position) -> {
            TextView tv = (TextView) view;
            tv.setText(FILTER_NAMES[position]);
            if (thumb != null) {
                // The filter runs on a fresh mutable ARGB_8888 copy, so the shared thumbnail stays
                // unfiltered. This happens on every bind, including rebinds while scrolling.
                BitmapDrawable icon = new BitmapDrawable(context.getResources(), PhotoProcessing.filterPhoto(thumb.copy(Bitmap.Config.ARGB_8888, true), position));
                // setCompoundDrawables draws nothing without bounds, so each preview is given a
                // fixed 120x120 pixel box whatever the thumbnail's shape.
                icon.setBounds(0, 0, 120, 120);
                tv.setCompoundDrawables(null, icon, null, null);
            }
            tv.setOnClickListener(v -> callback.onFilter(position, FILTER_NAMES[position]));
        }));
        binding.rvSticker.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvSticker.setAdapter(new ItemAdapter(STICKERS.length, (view, position) -> {
            TextView tv = (TextView) view;
            // This variant takes its bounds from the drawable's own size, so no setBounds call is
            // needed.
            tv.setCompoundDrawablesWithIntrinsicBounds(0, STICKERS[position], 0, 0);
            tv.setOnClickListener(v -> callback.onAddBitmapSticker(STICKERS[position]));
        }));
    }

    /**
     * Fills a recycled item view for one position. It is called on every bind.
     */
    interface Binder {
        void bind(View view, int position);
    }

    /**
     * Adapter with a fixed item count and no data list. All content comes from the Binder for each
     * position.
     */
    static class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;
        private final Binder binder;

        ItemAdapter(int count, Binder binder) {
            this.count = count;
            this.binder = binder;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            // Padding and sizes here are raw pixels, not dp.
            tv.setPadding(12, 4, 12, 4);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used to wrap
            // the TextView.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            binder.bind(holder.itemView, position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
