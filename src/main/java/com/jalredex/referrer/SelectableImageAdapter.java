/*
 * Grid of local images where a tap toggles selection; selectedPaths is kept in step by the click
 * handler, and every toggle posts an ImageSelectionEvent with the current count. removeSelected
 * drops matching items and starts a fresh, empty set.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.pedant.SweetAlert.R;

import java.util.HashSet;
import java.util.List;

public class SelectableImageAdapter extends SimpleListAdapter<SelectableImage> {

    private HashSet<String> selectedPaths = new HashSet<>();

    public SelectableImageAdapter(Context context, int layoutId, List<SelectableImage> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ListViewHolder holder, final SelectableImage item, int position) {
        ImageLoader.with(context).loadUrl("file://" + item.getPath())
                .cachePolicy(DiskCachePolicy.NONE)
                .centerCrop()
                .placeholder(com.smart.boost.phone.cleaner.cpu.cooler.R.drawable.gz)
                .errorImage(com.smart.boost.phone.cleaner.cpu.cooler.R.drawable.gz)
                .into((ImageView) holder.getView(cn.pedant.SweetAlert.R.id.image));
        holder.getView(com.smart.boost.phone.cleaner.cpu.cooler.R.id.f5).setSelected(item.isSelected());
        holder.getView(com.smart.boost.phone.cleaner.cpu.cooler.R.id.h0).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        holder.getView(com.smart.boost.phone.cleaner.cpu.cooler.R.id.lb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The set is updated before toggleItem so the posted count already includes this
                // click; e.g. with two paths selected, tapping an unselected image posts (false,
                // 3).
                if (!item.isSelected()) {
                    selectedPaths.add(item.getPath());
                } else {
                    selectedPaths.remove(item.getPath());
                }
                toggleItem(item);
            }
        });
    }

    /**
     * Called directly, it flips the item but leaves selectedPaths unchanged; the event's first
     * value is the state before the flip.
     */
    public void toggleItem(SelectableImage item) {
        item.setSelected(!item.isSelected());
        RxBus.getInstance().post(new ImageSelectionEvent(!item.isSelected(), selectedPaths.size()));
        notifyDataSetChanged();
    }

    public HashSet<String> getSelectedPaths() {
        return selectedPaths;
    }

    public void removeSelected(HashSet<String> paths) {
        for (String path : paths) {
            for (int i = 0; i < items.size(); i++) {
                if(items.get(i).getPath().equals(path)){
                    items.remove(i);
                }
            }
        }
        // A new set replaces the old one, so a set obtained earlier from getSelectedPaths keeps
        // its old contents.
        selectedPaths = new HashSet<>();
        notifyDataSetChanged();
    }
}
