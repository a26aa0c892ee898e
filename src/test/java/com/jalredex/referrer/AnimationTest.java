/*
 * Robolectric tests with native graphics for the animation code. They cover a Lottie view's play,
 * end and cancel cycle, the pixels a LottieDrawable paints from an asset at a given progress, a
 * colour-filter callback on a solid layer, and the JSON readers for floats and shape items. load
 * and draw are the shared helpers: each render reads its asset fresh and paints into a 200x200
 * ARGB bitmap.
 */
package com.jalredex.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.JsonReader;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationTest {
    /**
     * Builds a new drawable on every call, so progress and value callbacks set in one test never
     * reach another.
     */
    private static LottieDrawable load(String asset) throws Exception {
        return new LottieDrawable(LottieComposition.read(new JsonReader(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open(asset)))));
    }

    private static Bitmap draw(LottieDrawable drawable, float progress) {
        // The bounds match the bitmap, so (100,100) is the centre of the drawing. Progress runs
        // from 0f for the first frame to 1f for the last in these tests.
        drawable.setBounds(0, 0, 200, 200);
        drawable.setProgress(progress);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Returns the reader already past the opening brace, so the item reader starts at the first
     * key.
     */
    private static JsonReader json(String text) throws Exception {
        JsonReader reader = new JsonReader(new StringReader(text));
        reader.beginObject();
        return reader;
    }

    @Test
    public void playsToTheEndAndCancels() {
        LottieAnimationView view = new LottieAnimationView(RuntimeEnvironment.getApplication(), null);
        final List<String> events = new ArrayList<>();
        view.setAnimation("at/data.json");
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                events.add("start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                events.add("end");
            }
        });
        view.playAnimation();
        assertTrue(view.isAnimating());
        // 1600 ms of idle time lets the animation run to its end, and the listener must then have
        // seen exactly one start and one end.
        Wait.idle(1600);
        assertFalse(view.isAnimating());
        assertEquals("[start, end]", events.toString());
        view.playAnimation();
        view.cancelAnimation();
        assertFalse(view.isAnimating());
    }

    @Test
    public void solidLayerDrawsItsColourScaledAndFiltered() throws Exception {
        LottieDrawable drawable = load("mm/data.json");
        Bitmap end = draw(drawable, 1f);
        assertEquals(Color.parseColor("#43A047"), end.getPixel(100, 100));
        // A corner pixel stays transparent (0), so the layer covers only part of the bounds. At
        // progress 0, even (50,50) is still empty.
        assertEquals(0, end.getPixel(15, 15));
        assertEquals(0, draw(drawable, 0f).getPixel(50, 50));
        SolidLayer layer = (SolidLayer) drawable.layers.get(0);
        layer.addValueCallback(LottieProperty.COLOR_FILTER, new LottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue() {
                return new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
            }
        });
        assertEquals(Color.RED, draw(drawable, 1f).getPixel(100, 100));
        // Passing null removes the filter, and the layer's own colour shows again.
        layer.addValueCallback(LottieProperty.COLOR_FILTER, null);
        assertEquals(Color.parseColor("#43A047"), draw(drawable, 1f).getPixel(100, 100));
    }

    @Test
    public void shapeLayerFillsItsPathAndRotates() throws Exception {
        LottieDrawable drawable = load("at/data.json");
        Bitmap start = draw(drawable, 0f);
        assertEquals(Color.parseColor("#FFB300"), start.getPixel(100, 100));
        assertEquals(0, start.getPixel(30, 30));
        // Halfway through, the fill also covers (50,50), which lies away from the centre.
        assertEquals(Color.parseColor("#FFB300"), draw(drawable, 0.5f).getPixel(50, 50));
    }

    @Test
    public void floatParserScalesNumbersAndArrays() throws Exception {
        JsonReader reader = new JsonReader(new StringReader("[2.5, [3, 9]]"));
        reader.beginArray();
        // parseValue multiplies the number by the scale: 2.5 × 2 = 5. parse then reads the array
        // [3, 9] at scale 0.5 and still returns a single Float, 3 × 0.5 = 1.5, so only the first
        // element counts.
        assertEquals(5f, FloatParser.INSTANCE.parseValue(reader, 2f), 0.001f);
        assertEquals(1.5f, (Float) FloatParser.INSTANCE.parse(reader, 0.5f), 0.001f);
    }

    @Test
    public void configItemReaderSkipsUnknownKeepsLastAndDefaultsAbsent() throws Exception {
        // The unknown key x is skipped together with its nested object, the repeated nm keeps its
        // last value b, and ks.k supplies three vertices.
        ShapePath item = ConfigItemReader.read(json("{\"x\":{\"y\":1},\"nm\":\"a\",\"nm\":\"b\",\"ind\":3,"
                + "\"ks\":{\"k\":{\"v\":[[0,0],[10,0],[10,10]],\"c\":true}}}"), null);
        assertEquals("b", item.getName());
        assertEquals(3, item.getIndex());
        assertFalse(item.getPath().isEmpty());
        // An empty object gives a null name, index 0 and an empty path rather than an error.
        ShapePath empty = ConfigItemReader.read(json("{}"), null);
        assertNull(empty.getName());
        assertEquals(0, empty.getIndex());
        assertTrue(empty.getPath().isEmpty());
    }
}
