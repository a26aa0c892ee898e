/*
 * A RecyclerView adapter for a single section, laid out as a header, the section's items, then a
 * footer. The section-indexed abstract methods are always called with section 0. Subclasses supply
 * the item count, the layouts and the binding. The base class maps adapter positions to header,
 * item or footer.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SectionedAdapter extends RecyclerView.Adapter<SectionViewHolder> {
    /**
     * Negative so the header and footer types never equal the item type 0 that getItemViewType
     * returns.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    public interface OnHeaderClickListener {
        void onHeaderClick(SectionedAdapter adapter, SectionViewHolder holder, int section);
    }

    protected Context adapterContext;
    private OnHeaderClickListener headerClickListener;

    public SectionedAdapter(Context context) {
        adapterContext = context;
    }

    public abstract int getItemCount(int section);

    public abstract void bindHeader(SectionViewHolder holder, int section);

    public abstract void bindFooter(SectionViewHolder holder, int section);

    public abstract void bindItem(SectionViewHolder holder, int section, int position);

    public abstract boolean isEnabled(int section);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getItemLayout(int viewType);

    public abstract boolean isFullWidth(int viewType);

    public abstract int getViewTypeCount();

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        headerClickListener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Two extra positions hold the header and footer: 3 items give 5 positions, with the
        // header at 0, the items at 1 to 3 and the footer at 4.
        return getItemCount(0) + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // With no items there are 2 positions, so position 1 is the footer.
        return position == getItemCount() - 1 ? TYPE_FOOTER : 0;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(0)
                : viewType == TYPE_FOOTER ? getFooterLayout(0) : getItemLayout(viewType);
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final SectionViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            // Installed on every bind of a header; the listener is read at click time, so setting
            // a new one later still takes effect.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerClickListener != null) {
                        headerClickListener.onHeaderClick(SectionedAdapter.this, holder, 0);
                    }
                }
            });
            bindHeader(holder, 0);
        } else if (type == TYPE_FOOTER) {
            bindFooter(holder, 0);
        } else {
            holder.itemView.setEnabled(isEnabled(0));
            // Subtracts 1 to skip the header, so adapter position 1 binds item 0.
            bindItem(holder, 0, position - 1);
        }
    }
}
