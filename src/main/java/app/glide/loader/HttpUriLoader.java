/*
 * Lets Glide load http and https Uri models by rewriting each one as a GlideUrl and handing it to
 * the GlideUrl loader that the registry supplies. The factory asks the registry for that loader
 * with InputStream data.
 */
package app.glide.loader;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {

    /**
     * Matching is exact and case-sensitive. A Uri without a scheme gives null, which the set does
     * not contain, so handles returns false.
     */
    public static final Set<String> HTTP_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<GlideUrl, Data> urlLoader;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The full Uri string is copied into the GlideUrl, and width, height and options pass
        // through to the delegate unchanged.
        GlideUrl url = new GlideUrl(uri.toString());
        return urlLoader.buildLoadData(url, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return HTTP_SCHEMES.contains(uri.getScheme());
    }

    public static class HttpStreamFactory implements ModelLoaderFactory<Uri, InputStream> {

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new HttpUriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

      @Override
      public void teardown() {
        // Do nothing.
      }
    }

}
