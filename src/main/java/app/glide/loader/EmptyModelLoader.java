/*
 * Glide model loader whose data is the model itself. It accepts every model, keys the load on an
 * ObjectKey of the model, and its fetcher hands that same object straight back to the callback.
 * The nested factory returns one shared loader for every model type, which works because neither
 * class keeps any type-specific state. Fetchers hold only the model, so cleanup and cancel have
 * nothing to release.
 */
package app.glide.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.Options;

import cache.key.ObjectKey;

public class EmptyModelLoader<Model> implements ModelLoader<Model, Model> {

  /**
   * This one instance is returned by every factory build, where the wildcard type is cast to the
   * caller's type.
   */
  public static final EmptyModelLoader<?> EMPTY_LOADER = new EmptyModelLoader<>();

  @Deprecated
  public EmptyModelLoader() {
    // intentional NOOP
  }

  @Override
  public boolean handles(@NonNull Model model) {
    return true;
  }

  @Override
  public ModelLoader.LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
    return new ModelLoader.LoadData<>(new ObjectKey(model), new EmptyDataFetcher<>(model));
  }

  public static class EmptyDataFetcher<Model> implements DataFetcher<Model> {

    public final Model model;

    public EmptyDataFetcher(Model model) {
      this.model = model;
    }

    @NonNull
    @Override
    public Class<Model> getDataClass() {
      // Returns the model's runtime class, so a subclass instance reports its own class rather
      // than the declared type.
      return (Class<Model>) model.getClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      // Delivers on the calling thread, so the load is complete before loadData returns.
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // intentional NOOP
    }

    @Override
    public void cancel() {
      // intentional NOOP
    }
  }

  public static class EmptyModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {

    public static final EmptyModelLoaderFactory<?> EMPTY_FACTORY = new EmptyModelLoaderFactory<>();

    @Deprecated
    public EmptyModelLoaderFactory() {
      // intentional NOOP
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
      return (ModelLoader<Model, Model>) EMPTY_LOADER;
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
