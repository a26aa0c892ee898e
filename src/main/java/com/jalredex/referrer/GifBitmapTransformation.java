package com.jalredex.referrer;

import android.graphics.Bitmap;

public class GifBitmapTransformation implements KNW<Slh> {
  private final KNW<Bitmap> bitmapTransformation;
  private final KNW<pBl> gifTransformation;

  public GifBitmapTransformation(FR2b bitmapPool, KNW<Bitmap> wrapped) {
  // The GIF transformation wraps the same bitmap transformation, using the given pool.
  this(wrapped, new tXp(wrapped, bitmapPool));
  }

  GifBitmapTransformation(KNW<Bitmap> bitmapTransformation, KNW<pBl> gifTransformation) {
    this.bitmapTransformation = bitmapTransformation;
    this.gifTransformation = gifTransformation;
  }

  @Override
  public pbh<Slh> qqbu(pbh<Slh> resource, int outWidth, int outHeight) {
    pbh<Bitmap> bitmapResource = resource.CM().CM();
    pbh<pBl> gifResource = resource.CM().bLC();

    pbh<Bitmap> transformed = null;

    // The bitmap side takes precedence. The GIF side is transformed only when the bitmap resource
    // or its transformation is null.
    if (bitmapResource != null && bitmapTransformation != null) {
      transformed = bitmapTransformation.qqbu(bitmapResource, outWidth, outHeight);

      // An unchanged result returns the original resource without a new wrapper. The other half is
      // carried over as it was.
      if (!bitmapResource.equals(transformed)) {
        Slh pair =
          new Slh(transformed, resource.CM().bLC());
        return new WT(pair);
      }
    } else if (gifResource != null && gifTransformation != null) {
      pbh<pBl> transformedPbh =
        gifTransformation.qqbu(gifResource, outWidth, outHeight);

      if (!gifResource.equals(transformedPbh)) {
        Slh pair =
          new Slh(resource.CM().CM(), transformedPbh);
        return new WT(pair);
      }
    }
    return resource;
  }

  @Override
  public String qqbu() {
    // The id comes from the bitmap transformation only.
    return bitmapTransformation.qqbu();
  }
}
