/*
 * Finds files with the listed video extensions, stores their total under videoSize and shows them
 * as FileItems in a vertical RecyclerView, with the jn view hidden. FileSelectionEvents from RxBus
 * show the delete button when any or all items are selected. Deleting asks for confirmation first,
 * removes only the files MediaFiles reports as deleted, then rescans to refresh the stored total.
 */
package com.jalredex.referrer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Lists the video files with date, size and thumbnail, and deletes the selected ones.
 */
public class BooVideo extends BaseMessageActivity implements View.OnClickListener {
    /**
     * Shared by the first scan and the rescan after deletion, so both count the same extensions.
     */
    private static final String[] VIDEO = {"mp4", "3gp", "mkv", "avi", "webm", "mov"};

    private FileListAdapter adapter;
    private View deleteButton;
    private Disposable selection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a6);
        TitleBarView titleBar = findViewById(R.id.n2);
        titleBar.setmTitleDrawer(getString(R.string.video_title), R.drawable.g3);
        titleBar.setmBackImageOnClickListener(this);
        titleBar.refresh();
        deleteButton = findViewById(R.id.cu);
        deleteButton.setOnClickListener(this);
        // Disposed in onDestroy so the bus stops calling into a destroyed screen.
        selection = RxBus.getInstance().toFlowable(FileSelectionEvent.class).subscribe(new Consumer<FileSelectionEvent>() {
            @Override
            public void accept(FileSelectionEvent event) {
                deleteButton.setVisibility(event.isAllSelected() || event.isAnySelected() ? View.VISIBLE : View.GONE);
            }
        });
        List<File> files = MediaFiles.find(VIDEO);
        MediaFiles.storeTotal("videoSize", files);
        List<FileItem> items = new ArrayList<>();
        for (File file : files) {
            items.add(new FileItem(file.getPath()));
        }
        adapter = new FileListAdapter(this, items);
        RecyclerView list = findViewById(R.id.gy);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.jn).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // A click from ba finishes the screen; every other click that reaches here is treated as a
        // delete request and opens the confirmation.
        if (v.getId() == R.id.ba) {
            finish();
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.delete_title))
                .setConfirmText(getString(R.string.delete_confirm))
                .setCancelText(getString(R.string.delete_cancel))
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // The dialog closes first and then the selected files are deleted; cancel
                        // only closes the dialog.
                        dialog.dismiss();
                        deleteSelected();
                    }
                })
                .show();
    }

    void deleteSelected() {
        // The selected paths are wrapped in a HashSet for MediaFiles.delete, and only the paths it
        // returns leave the list.
        adapter.removeSelected(MediaFiles.delete(new HashSet<>(adapter.getSelectedPaths())));
        // Rescans instead of subtracting, so the stored total matches what is left on disk.
        MediaFiles.storeTotal("videoSize", MediaFiles.find(VIDEO));
    }

    @Override
    protected void onDestroy() {
        selection.dispose();
        super.onDestroy();
    }
}
