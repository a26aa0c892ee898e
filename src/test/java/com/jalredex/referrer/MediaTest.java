/*
 * Tests the audio and video cleaners and the image loader against files written to external
 * storage, using native graphics. file and image create test files of a given size, or a solid
 * blue PNG, and other tests reuse them. confirmDialog presses confirm on the latest SweetAlert
 * dialog and waits for the delete to run.
 */
package com.jalredex.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {
    /**
     * Writes that many zero bytes, so the file's length equals the count. Missing parent folders
     * are created, and an existing file is overwritten.
     */
    static File file(String path, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    static File image(String path, int width, int height) throws Exception {
        // Calling file() with 0 bytes only makes sure the folders exist; the PNG then replaces the
        // empty file.
        File file = file(path, 0);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Every pixel is blue, so any crop of the image still reads blue at any point.
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Wait.idle(500);
    }

    @Test
    public void audioListsPlaysAndDeletesMusic() throws Exception {
        File a = file("Music/a.mp3", 100);
        file("Music/b.mp3", 100);
        // Only a.mp3 gets media info for the shadow player, with a 1000 ms duration, so it is the
        // file that can start playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        BooAudio audio = Robolectric.buildActivity(BooAudio.class).setup().get();
        Wait.idle(500);
        assertEquals(2, audio.mRecycView.getAdapter().getItemCount());
        // Two 100-byte files total 200 bytes, which is stored under audioSize as 200B.
        assertEquals("200B", PreferenceHelper.getInstance().getString("audioSize"));
        audio.mRecycView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(((AudioPresenter) audio.presenter).player).getState());
        row(audio.mRecycView, 0, R.id.kj).performClick();
        Wait.idle(500);
        assertEquals(View.VISIBLE, audio.mDelete.getVisibility());
        row(audio.mRecycView, 0, R.id.kj).performClick();
        Wait.idle(500);
        // A second click on the same check box unselects the row, and with nothing selected the
        // delete button hides.
        assertEquals(View.GONE, audio.mDelete.getVisibility());
        row(audio.mRecycView, 0, R.id.kj).performClick();
        Wait.idle(500);
        audio.mDelete.performClick();
        confirmDialog();
        assertFalse(a.exists());
        // The confirmed delete removes a.mp3 from disk, and the list drops to one item.
        assertEquals(1, audio.mRecycView.getAdapter().getItemCount());
    }

    @Test
    public void videoHeaderFollowsSelectionAndDeletes() throws Exception {
        File v = file("Movies/v.mp4", 1024);
        File w = file("Movies/w.mp4", 1024);
        BooVideo video = Robolectric.buildActivity(BooVideo.class).setup().get();
        Wait.idle(500);
        RecyclerView list = video.findViewById(R.id.gy);
        // Two 1024-byte files make 2048 bytes, written as 2.00KB with two decimals.
        assertEquals("2.00KB", PreferenceHelper.getInstance().getString("videoSize"));
        row(list, 0, R.id.km).performClick();
        Wait.idle(500);
        View selectAll = row(list, 0, R.id.fa);
        // km on the header row selects every video. fa then shows as selected and disabled, and
        // the delete button cu appears.
        assertTrue(selectAll.isSelected() && !selectAll.isEnabled());
        assertEquals(View.VISIBLE, video.findViewById(R.id.cu).getVisibility());
        row(list, 1, R.id.fo).performClick();
        Wait.idle(500);
        selectAll = row(list, 0, R.id.fa);
        // fo on row 1 unchecks that one video, so the header clears and is enabled again.
        assertTrue(!selectAll.isSelected() && selectAll.isEnabled());
        video.findViewById(R.id.cu).performClick();
        confirmDialog();
        assertTrue(v.exists());
        assertFalse(w.exists());
        // Only the selected w.mp4 is deleted. One video plus two other items leaves 3, and with
        // the selection cleared the header goes back to disabled.
        assertEquals(3, list.getAdapter().getItemCount());
        selectAll = row(list, 0, R.id.fa);
        assertFalse(selectAll.isSelected() || selectAll.isEnabled());
        assertEquals(View.GONE, video.findViewById(R.id.cu).getVisibility());
        row(list, 1, R.id.fo).performClick();
        Wait.idle(500);
        row(list, 0, R.id.km).performClick();
        Wait.idle(500);
        assertEquals(View.GONE, video.findViewById(R.id.cu).getVisibility());
    }

    @Test
    public void thumbnailIsCentreCroppedOrErrorImage() throws Exception {
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 40, 40);
        ImageLoader.with(view.getContext()).loadFile(image("Pictures/wide.png", 200, 100)).centerCrop()
                .placeholder(R.drawable.gz).into(view);
        // Right after into(), the 48 px wide placeholder gz is shown, before the file has been
        // decoded.
        assertEquals(48, view.getDrawable().getIntrinsicWidth());
        // The 200x100 image is centre-cropped to the 40x40 size that layout gave the view.
        Wait.until(() -> view.getDrawable().getIntrinsicWidth() == 40);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(20, 20));
        ImageLoader.with(view.getContext()).loadFile(file("notes.txt", 10)).placeholder(R.drawable.gz)
                .errorImage(R.drawable.g3).into(view);
        // A text file cannot be decoded as an image, so the 24 px wide error image g3 replaces the
        // placeholder.
        Wait.until(() -> view.getDrawable().getIntrinsicWidth() == 24);
    }
}
