/*
 * Caches the first value from a delegate Provider so every later get returns that same instance,
 * using double-checked locking on volatile fields.
 */
package app.di;

import com.google.firebase.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
  /**
   * Sentinel marking that nothing is cached yet, so a cached null stays distinct from no value.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object cachedValue = UNINITIALIZED;

  public volatile Provider<T> delegate;

  public ScopedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }


  @SuppressWarnings("unchecked")
  public static Object checkSameValue(Object cachedValue, Object newValue) {
    boolean isCached = cachedValue != UNINITIALIZED;
    // A recursive get from inside the delegate can fill the cache first; a different second value
    // signals a dependency cycle, so the call fails.
    if (isCached && cachedValue != newValue) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + cachedValue + " & " + newValue + ". This is likely "
          + "due to a circular dependency.");
    }
    return newValue;
  }

  @Override
  public T get() {

    Object result = cachedValue;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = cachedValue;
        if (result == UNINITIALIZED) {
          Provider<T> provider = delegate;

          result = provider.get();


          // Validate that the check Provider isn't misbehaving and getting re-entered.
          result = checkSameValue(cachedValue, result);

          cachedValue = result;

          // The delegate is dropped after the first value so it can be garbage collected; later
          // calls never read it.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
