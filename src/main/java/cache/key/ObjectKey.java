/*
 * Glide cache key around an arbitrary non-null object: equality and hash follow the object's own,
 * while the disk-cache digest uses the bytes of its toString() in Key.CHARSET.
 */
package cache.key;

import com.bumptech.glide.load.Key;


import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(@NonNull Object object) {
    this.object = Objects.requireNonNull(object, "Argument must not be null");
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Objects with equal toString() but unequal equals() share a disk digest while remaining
    // distinct keys.
    messageDigest.update(object.toString().getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("ObjectKey{object=")
            .append(object)
            .append('}')
            .toString();
  }
}
