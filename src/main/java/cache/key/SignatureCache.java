/*
 * One shared concurrent map from String to Glide Key, with no other members.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SignatureCache {

  public static final ConcurrentMap<String, Key> cache =
          new ConcurrentHashMap<>();

}
