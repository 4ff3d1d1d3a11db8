package app.support;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import app.analytics.AnalyticsConnectorHolder;
import app.events.AnalyticsEventListener;
import app.fields.FieldsHolder;
import kotlin.jvm.internal.Intrinsics;
import app.storage.GuardedAction;
import app.storage.ResultHolder;
import app.sync.SyncGuard;

import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.convert.TypeConverter;
import cn.hutool.core.io.watch.WatchAction;
import cn.hutool.core.io.watch.WatchServer;
import cn.hutool.core.io.watch.Watcher;
import cn.hutool.core.lang.ClassScanner;
import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.Matcher;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ReflectUtil;

import com.game.fungame.module.Discover.DiscoverFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.file.Path;
import java.nio.file.WatchEvent;
import java.util.HashSet;
import java.util.Objects;

/**
 * One class serves many callback interfaces; each method casts target to the type its interface
 * needs, so an instance may only be used as the interface matching its target.
 */
public final class MultiCallback implements TypeConverter, WatchAction, Filter,
  Matcher, OnLoadMoreListener, SyncGuard.Work, ResultHolder.Operation, AnalyticsEventListener {

  public final int kind;

  public final Object target;

  public MultiCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }


  @Override
  public void onEvent(String logName, Bundle bundle) {
    ((AnalyticsConnectorHolder) this.target).analyticsHandler.onEvent(logName, bundle);
  }

  @Override
  public Object apply(Object value) {
    // The value must be an open SQLiteDatabase and the target a ResultHolder.
    ResultHolder holder = (ResultHolder) this.target;
    var db = (SQLiteDatabase) value;
    FieldsHolder fields = ResultHolder.FIELDS;
    Objects.requireNonNull(holder);
    // Clears all dropped-event rows first, then stamps the last upload time from the holder's
    // clock.
    db.compileStatement("DELETE FROM log_event_dropped").execute();
    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
      + holder.clock.getTime()).execute();
    return null;
  }

  @Override
  public void onLoadMore(RefreshLayout it) {
    DiscoverFragment fragment = (DiscoverFragment) this.target;
    int defaultIndex = DiscoverFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    // The adapter is flagged as refreshing before the view model reload starts.
    fragment.getPopularAdapter().refreshing = true;
    fragment.getViewModel().load(true);
  }

  @Override
  public boolean accept(Object candidate) {
    // Kind 2 tests a candidate class against the target class; every other kind tests a Method
    // against the target HashSet.
    switch (kind) {
      case 2:
        return ClassScanner.b((Class) this.target, (Class) candidate);
      default:
        return ReflectUtil.c((HashSet) this.target, (Method) candidate);
    }
  }

  @Override
  public Object convert(Type type, Object value) {
    return CopyOptions.a((CopyOptions) this.target, type, value);
  }


  @Override
  public void doAction(WatchEvent event, Path curPath) {
    WatchServer.a((Watcher) this.target, event, curPath);
  }

  @Override
  public Object execute() {
    return ((GuardedAction) this.target).perform();
  }

  @Override
  public boolean match(Object candidate) {
    return ArrayUtil.c(this.target, candidate);
  }
}
