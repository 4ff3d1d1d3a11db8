package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A Key implementation that doesn't add anything to the keys calculation.
 */
public final class EmptySignature implements f1.b_2 {
  /**
   * The key has no state, so one shared instance serves every caller.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public void  b(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
