/*
 * Keeps selection state on the JunkItem objects themselves and derives the header from them:
 * bindHeader counts selected items, posts a SelectionEvent with all and some flags, and sets the
 * select-all image. Item clicks and the header image call toggleItem or selectAll, which change
 * the items and call refresh.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.HashSet;
import java.util.List;

/**
 * Single-section junk list with a title header; selectedPaths collects the paths of selected
 * items.
 */
public class NamedSelectAdapter extends SectionedAdapter {

    private Context context;
    private List<JunkItem> items;
    private HashSet<String> selectedPaths;
    private String title;
    /**
     * Starts true and changes only in selectAll, so the first header click calls selectAll(false)
     * and clears every item, even if none was selected.
     */
    private boolean allSelected = true;
    private final int type = 1;

    public NamedSelectAdapter(Context context, List<JunkItem> items, String title) {
        super(context);
        this.context = context;
        this.title = title;
        this.items = items;
        selectedPaths = new HashSet<>();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemCount(int section) {
        return items.size();
    }

    @Override
    public void bindHeader(SectionViewHolder holder, int section) {
        // Rebuilt from scratch on each header bind.
        selectedPaths.clear();
        int choiceCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                choiceCount++;
                selectedPaths.add(items.get(i).getPath());
            }
        }
        ImageView allImage = (ImageView) holder.getView(R.id.fa);
        // Example: with 3 items, 3 selected posts (true,false), 2 selected posts (false,true), and
        // 0 selected or an empty list posts (false,false) with the image disabled.
        if (items.size() == choiceCount && choiceCount != 0) {
            RxBus.getInstance().post(new SelectionEvent(true, false));
            allImage.setSelected(true);
            allImage.setEnabled(false);
        } else if (choiceCount != items.size() && choiceCount != 0) {
            RxBus.getInstance().post(new SelectionEvent(false, true));
            allImage.setSelected(false);
            allImage.setEnabled(true);
        } else {
            RxBus.getInstance().post(new SelectionEvent(false, false));
            allImage.setSelected(false);
            allImage.setEnabled(false);
        }
        holder.setText(R.id.o1, title);
        // Each bind installs a new listener that reads allSelected when clicked, not when bound.
        holder.getView(R.id.fa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAll(!allSelected);
            }
        });
    }

    @Override
    public void bindFooter(SectionViewHolder holder, int section) {

    }

    @Override
    public void bindItem(SectionViewHolder holder, int section, int position) {
        final JunkItem item = items.get(position);
        // Row state is read from the item on every bind, so recycled rows show the current flag.
        holder.getView(R.id.fo).setSelected(item.isSelected());
        holder.setText(R.id.o5, item.getName());
        holder.setText(R.id.fj, item.getSize());
        holder.getView(R.id.kj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                toggleItem(item);
            }
        });
        holder.getView(R.id.ka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public boolean isEnabled(int section) {
        return true;
    }


    /**
     * Flips one item; refresh rebinds the header so selectedPaths and the event follow.
     */
    public void toggleItem(JunkItem info) {
        info.setSelected(!info.isSelected());
        refresh();
    }

    /**
     * Sets every item to the same flag and records it in allSelected before refresh, so the next
     * header click inverts it.
     */
    public void selectAll(boolean isSelectedAll) {
        if (isSelectedAll) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(true);
            }
            allSelected = isSelectedAll;
        } else {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }

            allSelected = isSelectedAll;
        }
        refresh();
    }

    /**
     * Returns the live set of paths; its contents change whenever bindHeader runs.
     */
    public HashSet<String> getSelectedNames() {
        return selectedPaths;
    }

    /**
     * Header, footer and items each use one fixed layout whatever viewType is, matching the single
     * view type.
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.bq;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.bh;
    }

    @Override
    public boolean isFullWidth(int viewType) {
        return true;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.ch;
    }
}
