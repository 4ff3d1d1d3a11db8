/*
 * Glide key pairing a wrapped key with an int version, so a different version changes both
 * equality and the disk-cache digest while the wrapped key stays the same.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class VersionedKey implements Key {
  public final int version;
  public final Key wrappedKey;

  public VersionedKey(int version, Key wrappedKey) {
    this.version = version;
    this.wrappedKey = wrappedKey;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest md) {
    wrappedKey.updateDiskCacheKey(md);
    // The version is appended as 4 big-endian bytes after the wrapped key's bytes, e.g. version 1
    // adds 00 00 00 01.
    md.update(ByteBuffer.allocate(4).putInt(version).array());
  }

  @Override
  public boolean equals(Object o) {
    boolean result = false;
    if (o instanceof VersionedKey) {
      VersionedKey other = (VersionedKey) o;
      if (this.version == other.version && wrappedKey.equals(other.wrappedKey)) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(wrappedKey, version);
  }
}
