/*
 * Shows one section of files with checkboxes, a header that totals and summarises the selection,
 * and a select-all control. bindHeader scans the files on each bind: it rebuilds selectedPaths,
 * sums the on-disk sizes of selected files and posts a FileSelectionEvent saying whether all or
 * some are selected. bindItem draws each file and wires its toggle. toggleFile, selectAll and
 * removeSelected change the shared files list and then call refresh, so selectedPaths and the
 * header text only catch up when the header is bound again.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.io.File;
import java.text.DateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class FileListAdapter extends SectionedAdapter {

    private Context context;
    private List<FileItem> files;
    /**
     * Paths of selected files as of the last bindHeader; it is cleared and refilled there, not
     * kept in step by the toggle methods.
     */
    private HashSet<String> selectedPaths;
    /**
     * Read by the km click to choose between selecting and clearing all; selectAll sets it to its
     * argument.
     */
    private boolean allSelected = false;
    private final int type = 1;

    public FileListAdapter(Context context, List<FileItem> files) {
        super(context);
        this.context = context;
        this.files = files;
        selectedPaths = new HashSet<>();
    }

    public List<FileItem> getFiles() {
        return files;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    @Override
    public int getItemCount(int section) {
        return files.size();
    }

    @Override
    public void bindHeader(SectionViewHolder holder, int section) {
        selectedPaths.clear();
        // Sizes come from File.length, which is 0 for a missing file; e.g. selected files of 1024
        // and 2048 bytes give 3072 for SizeFormatter.
        long size = 0;
        int choiceCount = 0;
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).isSelected()) {
                String path = files.get(i).getPath();
                File file = new File(path);
                size += file.length();
                choiceCount++;
                selectedPaths.add(path);
            }
        }

        ImageView allImage = (ImageView) holder.getView(R.id.fa);
        // There are three cases: every file selected (true,false), some (false,true), or none,
        // which also covers an empty list since choiceCount stays 0.
        if (files.size() == choiceCount && choiceCount != 0) {
            RxBus.getInstance().post(new FileSelectionEvent(true, false));
            allSelected = true;
            allImage.setSelected(true);
            allImage.setEnabled(false);
            holder.setText(R.id.op, SizeFormatter.format(size));
        } else if (choiceCount != files.size() && choiceCount != 0) {
            RxBus.getInstance().post(new FileSelectionEvent(false, true));
            allImage.setSelected(false);
            allImage.setEnabled(true);
            holder.setText(R.id.op, SizeFormatter.format(size));
        } else {
            RxBus.getInstance().post(new FileSelectionEvent(false, false));
            allImage.setSelected(false);
            allImage.setEnabled(false);
            holder.setText(R.id.op, "");
            // allSelected follows a full or empty list; some selected leaves it as it was.
            allSelected = false;
        }
        // E.g. after selectAll(true) and one file unticked, allSelected is still true, so a click
        // on km calls selectAll(false) and clears every file.
        holder.getView(R.id.km).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAll(!isAllSelected());
            }
        });
    }

    @Override
    public void bindFooter(SectionViewHolder holder, int section) {

    }

    @Override
    public void bindItem(SectionViewHolder holder, int section, int position) {
        final FileItem item = files.get(position);
        File file = new File(item.getPath());
        ImageLoader.with(adapterContext).loadFile(file).centerCrop().into((ImageView) holder.getView(R.id.es));
        holder.setText(R.id.o5, file.getName());
        // lastModified is epoch milliseconds, shown in the device locale's short date and time
        // style.
        holder.setText(R.id.nx, DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(file.lastModified()));
        holder.setText(R.id.oi, SizeFormatter.format(file.length()));
        holder.getView(R.id.fo).setSelected(item.isSelected());
        holder.getView(R.id.fo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFile(item);
            }
        });
    }

    @Override
    public boolean isEnabled(int section) {
        return true;
    }

    /**
     * Flips only the item's flag; selectedPaths changes only when bindHeader next runs.
     */
    public void toggleFile(FileItem info) {
        info.setSelected(!info.isSelected());
        refresh();
    }

    public void selectAll(boolean isSelectedAll) {
        if (isSelectedAll) {
            for (int i = 0; i < files.size(); i++) {
                files.get(i).setSelected(true);
            }
            allSelected = isSelectedAll;
        } else {
            for (int i = 0; i < files.size(); i++) {
                files.get(i).setSelected(false);
            }
            allSelected = isSelectedAll;
        }
        refresh();
    }

    public HashSet<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Removes files whose path equals one in paths, checking each path against the whole list;
     * selectedPaths is left for bindHeader to rebuild.
     */
    public void removeSelected(HashSet<String> paths) {
        for (String path : paths) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).getPath().equals(path)) {
                    files.remove(i);
                }
            }
        }
        refresh();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.e6;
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
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.e7;
    }
}
