/*
 * Glide transformation for combined bitmap/GIF resources. A wrapper holding a bitmap runs through
 * the bitmap transformation. Otherwise a GIF runs through the GIF transformation, which the public
 * constructor builds from the same bitmap transformation and pool. A new wrapper resource is
 * returned only when the inner transformation yields a different resource. Otherwise the input
 * resource comes back unchanged.
 */
package com.jalredex.referrer;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperResource;

public class GifBitmapTransformation implements Transformation<GifBitmapWrapper> {
  private final Transformation<Bitmap> bitmapTransformation;
  private final Transformation<GifDrawable> gifTransformation;

  public GifBitmapTransformation(BitmapPool bitmapPool, Transformation<Bitmap> wrapped) {
  // The GIF path reuses the bitmap transformation through GifDrawableTransformation, so both kinds
  // of content get the same effect.
  this(wrapped, new GifDrawableTransformation(wrapped, bitmapPool));
  }

  GifBitmapTransformation(Transformation<Bitmap> bitmapTransformation, Transformation<GifDrawable> gifTransformation) {
    this.bitmapTransformation = bitmapTransformation;
    this.gifTransformation = gifTransformation;
  }

  @Override
  public Resource<GifBitmapWrapper> transform(Resource<GifBitmapWrapper> resource, int outWidth, int outHeight) {
    Resource<Bitmap> bitmapResource = resource.get().getBitmapResource();
    Resource<GifDrawable> gifResource = resource.get().getGifResource();

    Resource<Bitmap> transformed = null;

    // The bitmap branch takes priority. When a bitmap is present, the GIF branch is never tried,
    // even if the bitmap transformation returns the same resource.
    if (bitmapResource != null && bitmapTransformation != null) {
      transformed = bitmapTransformation.transform(bitmapResource, outWidth, outHeight);

      // An equal result means nothing changed, so control falls through to return the original
      // wrapper.
      if (!bitmapResource.equals(transformed)) {
        GifBitmapWrapper pair =
          new GifBitmapWrapper(transformed, resource.get().getGifResource());
        return new GifBitmapWrapperResource(pair);
      }
    } else if (gifResource != null && gifTransformation != null) {
      Resource<GifDrawable> transformedGif =
        gifTransformation.transform(gifResource, outWidth, outHeight);

      if (!gifResource.equals(transformedGif)) {
        GifBitmapWrapper pair =
          new GifBitmapWrapper(resource.get().getBitmapResource(), transformedGif);
        return new GifBitmapWrapperResource(pair);
      }
    }
    return resource;
  }

  @Override
  public String getId() {
    // The cache id is taken from the bitmap transformation alone.
    return bitmapTransformation.getId();
  }
}
