/*
 * Answers which target classes a resource class can be converted to, by scanning registered
 * entries in list order.
 */
package app.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds registered {@link ResourceTranscoder} entries and looks up the classes that a given
 * resource class can be transcoded to.
 */
public class ResourceTranscoderRegistry {

  /**
   * Scanned front to back, so among the matching entries the earlier ones set the order of classes
   * in the result.
   */
  public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

  @NonNull
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> resourceClass,
                                                                @NonNull Class<R> transcodeClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();
    // No need to transcode.
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      transcodeClasses.add(transcodeClass);
      return transcodeClasses;
    }

    for (TranscoderEntry<?, ?> entry : transcoders) {
      // The contains check keeps each target class once, even when several entries map to it.
      if (entry.handles(resourceClass, transcodeClass)
          && !transcodeClasses.contains(entry.transcodeClass)) {
        transcodeClasses.add((Class<R>) entry.transcodeClass);
      }
    }
    // Empty when no entry matches.
    return transcodeClasses;
  }

  public static final class TranscoderEntry<Z, R> {
    public final Class<Z> dataClass;
    public final Class<R> transcodeClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(
            @NonNull Class<Z> dataClass,
            @NonNull Class<R> transcodeClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.dataClass = dataClass;
      this.transcodeClass = transcodeClass;
      this.transcoder = transcoder;
    }

    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> transcodeClass) {

      // Matches a request whose source is this entry's class or a subclass, and whose target is
      // this entry's target or a supertype. For example, an entry from Bitmap to BitmapDrawable
      // handles a request for Drawable.
      return this.dataClass.isAssignableFrom(dataClass)
              && transcodeClass.isAssignableFrom(this.transcodeClass);
    }
  }
}
