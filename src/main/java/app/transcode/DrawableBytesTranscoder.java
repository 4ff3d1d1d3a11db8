/*
 * Dispatches a drawable resource to one of two byte transcoders according to the drawable's
 * runtime class. It rewraps only in the bitmap case.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A {@link ResourceTranscoder} that converts {@link Drawable}s into bytes: {@link BitmapDrawable}s
 * through the given bitmap transcoder and {@link GifDrawable}s through the given gif transcoder.
 * Other drawables give {@code null}.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifBytesTranscoder;
  /**
   * Backs the new bitmap resource that wraps a bitmap drawable's bitmap.
   */
  public final BitmapPool bitmapPool;

  public DrawableBytesTranscoder(
          @NonNull BitmapPool bitmapPool,
          @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
          @NonNull ResourceTranscoder<GifDrawable, byte[]> gifBytesTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapBytesTranscoder = bitmapBytesTranscoder;
    this.gifBytesTranscoder = gifBytesTranscoder;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // Wraps the drawable's bitmap in a fresh resource backed by the pool, so the bitmap
      // transcoder receives the input type it declares.
      return bitmapBytesTranscoder.transcode(
              BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      // The raw cast passes the same resource along. The instanceof check above is what guarantees
      // it holds a GifDrawable.
      return gifBytesTranscoder.transcode((Resource) toTranscode, options);
    }
    // Any other drawable, such as a ColorDrawable, gives null.
    return null;
  }
}
