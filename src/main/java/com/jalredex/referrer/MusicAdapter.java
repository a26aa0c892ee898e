/*
 * A RecyclerView adapter that shows Music items, each with a name, a size and a selection mark.
 * Tapping a row toggles that item's selection and posts a SelectionEvent on RxBus.
 * getSelectedPaths collects the chosen files for deletion. After deleting, the caller passes the
 * deleted paths to removeDeleted, which drops those rows and posts a fresh event.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.view.View;

import com.jalredex.referrer.bean.Music;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MusicAdapter extends BaseRecyclerAdapter<Music> {
    public MusicAdapter(Context context, List<Music> musics) {
        super(context, musics, R.layout.ch);
    }

    @Override
    protected void bind(BaseViewHolder holder, final Music item, int position) {
        holder.setText(R.id.o5, item.getName());
        holder.setText(R.id.fj, item.getSize());
        holder.getView(R.id.fo).setSelected(item.isSelected());
        holder.getView(R.id.kj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
                // Counts distinct selected paths, not selected items, so two selected items with
                // the same path count once.
                int selected = getSelectedPaths().size();
                // The second flag is true only for a partial selection: with 3 items, 2 selected
                // posts (false, true), and all 3 selected posts (true, false).
                RxBus.getInstance().post(new SelectionEvent(selected > 0 && selected == items.size(), selected > 0 && selected < items.size()));
            }
        });
    }

    public HashSet<String> getSelectedPaths() {
        HashSet<String> paths = new HashSet<>();
        for (Music music : items) {
            if (music.isSelected()) {
                paths.add(music.getPath());
            }
        }
        return paths;
    }

    public void removeDeleted(HashSet<String> paths) {
        // Removes through the iterator, so the list is never changed by a second path while it is
        // being walked.
        for (Iterator<Music> it = items.iterator(); it.hasNext(); ) {
            if (paths.contains(it.next().getPath())) {
                it.remove();
            }
        }
        notifyDataSetChanged();
        // The all-selected flag is always false here; the second flag reports whether any
        // survivors are still selected.
        RxBus.getInstance().post(new SelectionEvent(false, !getSelectedPaths().isEmpty()));
    }
}
