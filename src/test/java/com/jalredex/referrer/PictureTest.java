/*
 * Tests BooPicture, which groups images by folder in a list, opens a folder as a selectable grid,
 * and deletes the selected pictures. Three PNGs in two folders give two folder rows. The test
 * selects, unselects and deletes inside Camera, then goes back to the folder list.
 */
package com.jalredex.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest {
    @Test
    public void picturesByFolderSelectAndDelete() throws Exception {
        File first = MediaTest.image("DCIM/Camera/1.png", 20, 20);
        MediaTest.image("DCIM/Camera/2.png", 20, 20);
        MediaTest.image("Pictures/Shots/3.png", 20, 20);
        BooPicture pictures = Robolectric.buildActivity(BooPicture.class).setup().get();
        Wait.idle(500);
        ListView folders = pictures.findViewById(R.id.picture_folders);
        assertEquals(2, folders.getAdapter().getCount());
        // The total stored under imageFolders is a size string ending in B.
        assertTrue(PreferenceHelper.getInstance().getString("imageFolders").endsWith("B"));
        View camera = folders.getChildAt(0);
        assertEquals("Camera", ((TextView) camera.findViewById(R.id.nz)).getText().toString());
        // nz holds the folder name and nw holds its picture count.
        assertEquals("2", ((TextView) camera.findViewById(R.id.nw)).getText().toString());

        camera.findViewById(R.id.kn).performClick();
        Wait.idle(500);
        GridView grid = pictures.findViewById(R.id.picture_grid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        TextView count = pictures.findViewById(R.id.picture_count);
        grid.getChildAt(0).findViewById(R.id.lb).performClick();
        Wait.idle(100);
        assertTrue(grid.getChildAt(0).findViewById(R.id.f5).isSelected());
        assertEquals("1 selected", count.getText().toString());
        grid.getChildAt(0).findViewById(R.id.lb).performClick();
        Wait.idle(100);
        assertFalse(grid.getChildAt(0).findViewById(R.id.f5).isSelected());
        // With nothing selected, the delete button cu is hidden again.
        assertEquals(View.GONE, pictures.findViewById(R.id.cu).getVisibility());
        // Robolectric's decodeFile creates a missing file: the thumbnails in flight finish first.
        ImageView probe = new ImageView(pictures);
        // A folder cannot be decoded, so probe only gets a drawable once the loader reaches this
        // request and shows g3.
        ImageLoader.with(pictures).loadFile(first.getParentFile()).errorImage(R.drawable.g3).into(probe);
        Wait.until(() -> probe.getDrawable() != null);

        // Selects the first picture again, so that delete removes only 1.png.
        grid.getChildAt(0).findViewById(R.id.lb).performClick();
        pictures.findViewById(R.id.cu).performClick();
        Wait.idle(100);
        assertFalse(first.exists());
        assertEquals(1, grid.getAdapter().getCount());
        // Going back from the grid returns to the folder list instead of closing the screen.
        pictures.onBackPressed();
        assertEquals(View.VISIBLE, folders.getVisibility());
    }
}
