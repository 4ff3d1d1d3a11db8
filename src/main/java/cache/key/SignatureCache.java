package cache.key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SignatureCache {

  /**
   * A concurrent map, so lookups and inserts need no outside locking.
   */
  public static final ConcurrentMap<String, f1.b_2> cache =
          new ConcurrentHashMap<>();

}
