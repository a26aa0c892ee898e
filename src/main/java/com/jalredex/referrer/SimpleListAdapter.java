/*
 * A ListView adapter over a caller-supplied list with one layout. It inflates a row only when no
 * recycled view is offered and stores a ListViewHolder as that row's tag. Subclasses fill rows in
 * convert.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class SimpleListAdapter<T> extends BaseAdapter {
    protected final Context context;
    /**
     * The caller's list object itself, so changes to it show after notifyDataSetChanged.
     */
    protected final List<T> items;
    private final int layoutId;

    public SimpleListAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    protected abstract void convert(ListViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            convertView.setTag(new ListViewHolder(convertView));
        }
        // Called for fresh and recycled rows alike, so convert must set every piece of view state
        // it uses, or values from an earlier item remain.
        convert((ListViewHolder) convertView.getTag(), items.get(position), position);
        return convertView;
    }
}
