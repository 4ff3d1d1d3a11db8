package transform;

import android.content.Context;

import androidx.annotation.NonNull;

import f1.h_2;

import h1.j_2;

import java.security.MessageDigest;

/**
 * Returns the resource unchanged at any size and adds nothing to the digest.
 */
public final class IdentityTransformation<T> implements h_2<T> {
   public static final h_2<?> IDENTITY = new IdentityTransformation<>();

   @NonNull
   @Override
   public j_2<T> a(@NonNull Context context, @NonNull j_2<T> resource, int outWidth, int outHeight) {
      return resource;
   }

   @Override
   public void b(@NonNull MessageDigest messageDigest) {
   }
}
