package com.jalredex.referrer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperResource;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a file's picture (or a video's frame) into an ImageView off the main thread.
 */
public class ImageLoader {
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);
    private static final BitmapPool POOL = new BitmapPoolAdapter();

    private final Context context;
    private FileSource source;
    private boolean centerCrop;
    private DiskCachePolicy cachePolicy = DiskCachePolicy.ALL;
    private int placeholder;
    private int errorImage;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /**
     * Takes a "file://" URL.
     */
    public ImageLoader loadUrl(String url) {
        return loadFile(new File(url.replaceFirst("^file://", "")));
    }

    public ImageLoader loadFile(File file) {
        source = new FileSource(file);
        return this;
    }

    public ImageLoader centerCrop() {
        centerCrop = true;
        return this;
    }

    public ImageLoader cachePolicy(DiskCachePolicy policy) {
        cachePolicy = policy;
        return this;
    }

    public ImageLoader placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageLoader errorImage(int resId) {
        errorImage = resId;
        return this;
    }

    public void into(final ImageView view) {
        final int width = view.getWidth() > 0 ? view.getWidth() : DisplayUtils.dpToPx(context, 96);
        final int height = view.getHeight() > 0 ? view.getHeight() : width;
        final String key = source.get().getPath() + "@" + width + "x" + height + (centerCrop ? "c" : "");
        view.setTag(key);
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        DECODER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(key, width, height);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A recycled row may have started another load meanwhile.
                        if (key.equals(view.getTag())) {
                            show(view, bitmap);
                        }
                    }
                });
            }
        });
    }

    private Bitmap load(String key, int width, int height) {
        Bitmap cached = cachePolicy == DiskCachePolicy.ALL ? CACHE.get(key) : null;
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap = decode(source.get(), width, height);
        if (bitmap != null && centerCrop) {
            Resource<GifBitmapWrapper> image = new GifBitmapWrapperResource(new GifBitmapWrapper(BitmapResource.obtain(bitmap, POOL), null));
            bitmap = new GifBitmapTransformation(POOL, new CenterCrop(POOL)).transform(image, width, height).get().getBitmapResource().get();
        }
        if (bitmap != null && cachePolicy == DiskCachePolicy.ALL) {
            CACHE.put(key, bitmap);
        }
        return bitmap;
    }

    private static Bitmap decode(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            bitmap = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        }
        return bitmap;
    }

    private void show(ImageView view, Bitmap bitmap) {
        if (bitmap == null) {
            if (errorImage != 0) {
                view.setImageResource(errorImage);
            }
            return;
        }
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        GlideAnimation<Drawable> transition = NeverMatcher.<Drawable>factory().build(false, true);
        if (!transition.animate(drawable, new GlideDrawableImageViewTarget(view))) {
            view.setImageDrawable(drawable);
        }
    }
}
