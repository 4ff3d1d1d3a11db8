/*
 * Glide loader that turns String models into a Uri and delegates to a Uri loader that the registry
 * gives for the same data type. There is one factory each for InputStream, ParcelFileDescriptor
 * and AssetFileDescriptor. handles accepts every string, so the real decision is made in
 * buildLoadData, which returns null when no Uri can be made or the delegate rejects it.
 */
package app.glide.loader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.InputStream;

public class UriLoader<Data> implements ModelLoader<String, Data> {

  public final ModelLoader<Uri, Data> uriLoader;

  public UriLoader(ModelLoader<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull String s, int width, int height, @NonNull Options options) {
    // Both start as null; an empty or null string leaves them that way, so the method returns
    // null.
    Uri uri = null;
    ModelLoader.LoadData<Data> d = null;
    if (!TextUtils.isEmpty(s)) {
      // A leading slash is taken as a file path without parsing, so "/sdcard/a.png" becomes a file
      // Uri.
      if (s.charAt(0) == '/') {
        // absolute path
        uri = Uri.fromFile(new File(s));
      } else {
        uri = Uri.parse(s);
        if (uri.getScheme() == null) {
          // no scheme, treat as a file path
          uri = Uri.fromFile(new File(s));
        }
      }
    }
    // The delegate's handles check comes first, so an unsupported scheme gives null instead of a
    // call to the delegate's buildLoadData.
    if (uri != null && uriLoader.handles(uri)) {
      d = uriLoader.buildLoadData(uri, width, height, options);
    }
    return d;
  }

  @Override
  public boolean handles(@NonNull String s) {
    return true;
  }

  public static class StringInputStreamFactory implements ModelLoaderFactory<String, InputStream> {
    @NonNull
    @Override
    public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public static class StringParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
    @NonNull
    @Override
    public ModelLoader<String, ParcelFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public static final class StringAssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {

    @Override
    public ModelLoader<String, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }


    @Override
    public void teardown() {
      // Do nothing.
    }
  }

}
