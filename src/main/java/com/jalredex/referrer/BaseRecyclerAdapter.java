/*
 * RecyclerView adapter over a list the caller owns. Every row inflates the same layout, subclasses
 * fill each row in bind, and a tap on a row is reported to the optional OnItemSelectedListener.
 * The list is held by reference, so changes made by the caller or through getItems show up after
 * the usual notify calls.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public interface OnItemSelectedListener {
        void onItemSelected(BaseRecyclerAdapter parent, BaseViewHolder holder, int type, int i);
    }

    protected final Context context;
    protected final List<T> items;
    private final int layoutId;
    private OnItemSelectedListener listener;

    public BaseRecyclerAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    protected abstract void bind(BaseViewHolder holder, T item, int position);

    public List<T> getItems() {
        return items;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the view itself while parent still supplies
        // the layout params.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        bind(holder, items.get(position), position);
        // A new click listener is set on every bind, replacing the one from the row's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time instead of the bound position, so the
                    // index stays correct after inserts or removals; it can be NO_POSITION (-1)
                    // while a layout is pending.
                    listener.onItemSelected(BaseRecyclerAdapter.this, holder, holder.getItemViewType(), holder.getAdapterPosition());
                }
            }
        });
    }
}
