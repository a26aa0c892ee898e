/*
 * Lists image buckets with a cover image, name and count, and forwards a row tap to the registered
 * OnItemClickListener with the bucket's id and name.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.List;

public class ThumbnailAdapter extends SimpleListAdapter<ImageBucket> {

    public interface OnItemClickListener {
        void onItemClick(String bucketId, String bucketName);
    }

    /**
     * Single listener; a later set replaces it.
     */
    private OnItemClickListener listener;

    public ThumbnailAdapter(Context context, int layoutId, List<ImageBucket> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ListViewHolder holder, final ImageBucket item, int position) {
        ImageLoader.with(context).loadUrl("file://" + item.getPath())
                .centerCrop()
                .into((ImageView) holder.getView(R.id.fi));
        holder.setText(R.id.nz, item.getName());
        // Appending an empty string turns the count into text, e.g. 12 becomes "12".
        holder.setText(R.id.nw, item.getCount() + "");

        holder.getView(R.id.kn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before setOnItemClickListener, or after it is given null, are ignored.
                if(listener != null){
                    listener.onItemClick(item.getId(),item.getName());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }
}
