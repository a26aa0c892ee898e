/*
 * Lists apps with per-item selection and a titled header whose tap selects or clears all.
 * bindHeader counts selected AppInfo items, posts a SelectionEvent with all and some flags,
 * records full or empty in allSelected and registers the header click handler. Item taps and
 * selectAll change the items and call refresh.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.ArrayList;

public class TitledSelectAdapter extends SectionedAdapter {

    private Context context;
    private ArrayList<AppInfo> items;
    private String title;
    /**
     * False until a bind finds every item selected or selectAll(true) runs; a partial selection
     * leaves it unchanged.
     */
    private boolean allSelected;

    public TitledSelectAdapter(Context context, ArrayList<AppInfo> items, String title) {
        super(context);
        this.context = context;
        this.title = title;
        this.items = items;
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
        int choiceCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                choiceCount++;
            }
        }
        ImageView allImage = (ImageView) holder.getView(R.id.fa);
        // Example with 4 apps: 4 selected posts (true,false), 1 to 3 posts (false,true), and 0 or
        // an empty list posts (false,false).
        if (items.size() == choiceCount && choiceCount != 0) {
            RxBus.getInstance().post(new SelectionEvent(true, false));
            allSelected = true;
            allImage.setSelected(true);
            allImage.setEnabled(false);
        } else if (choiceCount != items.size() && choiceCount != 0) {
            RxBus.getInstance().post(new SelectionEvent(false, true));
            allImage.setSelected(false);
            allImage.setEnabled(true);
        } else {
            RxBus.getInstance().post(new SelectionEvent(false, false));
            allSelected = false;
            allImage.setSelected(false);
            allImage.setEnabled(false);
        }
        holder.setText(R.id.o1, title);
        // The handler is set again on every header bind and reads allSelected only when the header
        // is tapped.
        setOnHeaderClickListener(new SectionedAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(SectionedAdapter adapter, SectionViewHolder holder, int section) {
                // allSelected follows a full or empty list, so a click clears a full one.
                selectAll(!allSelected);
            }
        });
    }

    @Override
    public void bindFooter(SectionViewHolder holder, int section) {

    }

    @Override
    public void bindItem(SectionViewHolder holder, int section, int position) {
        // Selection lives on each AppInfo, so the row state survives rebinding and the header
        // count sees it.
        final AppInfo item = items.get(position);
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
     * Flips one app; unlike the header, this does not touch allSelected.
     */
    public void toggleItem(AppInfo info) {
        info.setSelected(!info.isSelected());
        refresh();

    }

    /**
     * After the loop allSelected matches every item, e.g. selectAll(true) makes the next header
     * tap call selectAll(false).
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
     * One fixed layout per role whatever viewType is, in line with getViewTypeCount returning 1.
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
