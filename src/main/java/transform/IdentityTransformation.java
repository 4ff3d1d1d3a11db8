/*
 * Glide transformation that returns the given resource unchanged whatever the requested size. It
 * writes nothing into the disk cache key. IDENTITY is one shared instance usable for any resource
 * type.
 */
package transform;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
   public static final Transformation<?> IDENTITY = new IdentityTransformation<>();

   @NonNull
   @Override
   public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
      return resource;
   }

   /**
    * Adds no bytes, so applying it leaves the cache key as it was.
    */
   @Override
   public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
   }
}
