/*
 * Glide loader for Uri models with file, android.resource or content schemes. Each load is keyed
 * on an ObjectKey of the Uri and served by a fetcher from a UriFetcherFactory. The three nested
 * factories each act as both the ModelLoaderFactory and that UriFetcherFactory, so build wraps the
 * factory itself. Each factory's buildFetcher then creates the Glide fetcher for its data type
 * through the stored ContentResolver: InputStream, ParcelFileDescriptor or AssetFileDescriptor.
 */
package app.glide.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import com.bumptech.glide.load.Options;

import cache.key.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LocalUriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * Compared against Uri.getScheme, so a Uri without a scheme gets null and handles returns false
   * for it.
   */
  public static final Set<String> LOCAL_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
          ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));

  /**
   * Builds one new fetcher on every buildLoadData call.
   */
  public final UriFetcherFactory<Data> dataLoader;

  public LocalUriLoader(UriFetcherFactory<Data> factory) {
    dataLoader = factory;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
    // Width, height and options are not used, and the key holds only the Uri, so one Uri yields
    // the same key whatever size is requested.
    return new ModelLoader.LoadData<>(new ObjectKey(uri), dataLoader.buildFetcher(uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return LOCAL_SCHEMES.contains(uri.getScheme());
  }

  /**
   * Keeps the choice of fetcher type apart from the scheme matching, so this single loader class
   * serves all three data types.
   */
  public interface UriFetcherFactory<Data> {
    DataFetcher<Data> buildFetcher(Uri uri);
  }

  public static class LocalStreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {

    public final ContentResolver contentResolver;

    public LocalStreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Passes itself as the fetcher factory; multiFactory is not consulted.
      return new LocalUriLoader<>(this);
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(Uri uri) {
      return new StreamLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Follows the LocalStreamFactory pattern, but its fetcher yields a ParcelFileDescriptor.
   */
  public static class LocalParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {

    public final ContentResolver contentResolver;

    public LocalParcelFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    @NonNull
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new LocalUriLoader<>(this);
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
      return new FileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Follows the same pattern, with a fetcher that yields AssetFileDescriptor data.
   */
  public static final class LocalAssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {

    public final ContentResolver contentResolver;

    public LocalAssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new LocalUriLoader<>(this);
    }

    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
      return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
