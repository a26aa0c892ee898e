/*
 * Finds image files by extension, stores their total under imageFolders and groups them by parent
 * directory; the order in which each folder first appears also orders the folder list. Tapping a
 * folder replaces the folder list with a grid of its images. ImageSelectionEvents from RxBus
 * update the selected count, and the delete button shows only when the count is above zero. Back
 * from the grid returns to the folder list and rescans, so deletions show up in the folder counts.
 */
package com.jalredex.referrer;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the image folders; a tapped folder shows its images, and the selected ones can be deleted.
 */
public class BooPicture extends BaseMessageActivity implements View.OnClickListener, ThumbnailAdapter.OnItemClickListener {
    /**
     * LinkedHashMap keeps folders in the order their first image was found; keys are parent paths,
     * and onItemClick looks folders up by its bucketId, so it relies on that id being one of these
     * keys.
     */
    private final Map<String, List<File>> folders = new LinkedHashMap<>();
    private ListView folderList;
    private GridView imageGrid;
    private TextView countText;
    private View deleteButton;
    private SelectableImageAdapter imageAdapter;
    private Disposable selection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture);
        TitleBarView titleBar = findViewById(R.id.n2);
        titleBar.setmTitleDrawer(getString(R.string.picture_title), R.drawable.g3);
        titleBar.setmBackImageOnClickListener(this);
        titleBar.refresh();
        folderList = findViewById(R.id.picture_folders);
        imageGrid = findViewById(R.id.picture_grid);
        countText = findViewById(R.id.picture_count);
        deleteButton = findViewById(R.id.cu);
        deleteButton.setOnClickListener(this);
        // Kept so onDestroy can dispose it and the bus stops calling into a destroyed screen.
        selection = RxBus.getInstance().toFlowable(ImageSelectionEvent.class).subscribe(new Consumer<ImageSelectionEvent>() {
            @Override
            public void accept(ImageSelectionEvent event) {
                showCount(event.getCount());
            }
        });
        loadFolders();
    }

    private void loadFolders() {
        // Cleared first because back from the grid calls this again, and old entries would
        // otherwise remain.
        folders.clear();
        List<File> images = MediaFiles.find("jpg", "jpeg", "png", "gif", "webp", "bmp");
        MediaFiles.storeTotal("imageFolders", images);
        for (File image : images) {
            String folder = image.getParent();
            if (!folders.containsKey(folder)) {
                folders.put(folder, new ArrayList<File>());
            }
            folders.get(folder).add(image);
        }
        List<ImageBucket> buckets = new ArrayList<>();
        for (Map.Entry<String, List<File>> folder : folders.entrySet()) {
            // Each bucket takes the directory path as its id, the last path segment as its name,
            // the first image as its cover and the image count. Every list has at least one file,
            // since an entry is created only when an image is added to it.
            buckets.add(new ImageBucket(folder.getKey(), new File(folder.getKey()).getName(),
                    folder.getValue().get(0).getPath(), folder.getValue().size()));
        }
        ThumbnailAdapter adapter = new ThumbnailAdapter(this, R.layout.picture_folder, buckets);
        adapter.setOnItemClickListener(this);
        folderList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(String bucketId, String bucketName) {
        List<SelectableImage> images = new ArrayList<>();
        // bucketId must be one of the folder paths stored by loadFolders; for any other value, get
        // returns null.
        for (File file : folders.get(bucketId)) {
            images.add(new SelectableImage(file.getPath()));
        }
        // A new adapter on every tap starts with nothing selected, which is why the count is reset
        // to 0 below.
        imageAdapter = new SelectableImageAdapter(this, R.layout.picture_image, images);
        imageGrid.setAdapter(imageAdapter);
        folderList.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        showCount(0);
    }

    private void showCount(int count) {
        countText.setText(getString(R.string.picture_selected, count));
        // For example, 3 selected shows the button and 0 hides it.
        deleteButton.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cu) {
            // Only the paths in the set MediaFiles.delete returns are removed from the grid, so
            // files that failed to delete stay visible.
            imageAdapter.removeSelected(MediaFiles.delete(imageAdapter.getSelectedPaths()));
            showCount(0);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back works on two levels: from the grid it returns to the folders and rescans, and only
        // from the folder list does it leave the screen. Clicks other than the delete button also
        // come here through onClick.
        if (imageGrid.getVisibility() == View.VISIBLE) {
            imageGrid.setVisibility(View.GONE);
            folderList.setVisibility(View.VISIBLE);
            countText.setText("");
            deleteButton.setVisibility(View.GONE);
            loadFolders();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        selection.dispose();
        super.onDestroy();
    }
}
