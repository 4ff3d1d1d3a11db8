/*
 * Implements many library callback interfaces around one stored target. Each method casts the
 * target to the type its own callback needs and hands it to a static helper, or uses it directly.
 * An instance is therefore valid only for the callback whose type matches its target. Any other
 * method throws ClassCastException when invoked.
 */
package app.support;

import android.view.Display;
import android.view.View;

import app.concurrent.BackgroundExecutors;

import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.convert.TypeConverter;
import cn.hutool.core.lang.ClassScanner;
import cn.hutool.core.lang.Editor;
import cn.hutool.core.lang.Filter;
import cn.hutool.core.util.ArrayUtil;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.m_2;
import com.applovin.impl.sdk.j_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.lang.reflect.Type;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class ListenerAdapter implements TypeConverter, Filter, Editor, p_2.a_2,
  i_2.a_2, m_2.b_2.a_2,
  j_2.a_2, Continuation, OnSuccessListener {

  public final Object target;

  public ListenerAdapter(Object target) {
    this.target = target;
  }

  @Override
  public boolean accept(Object candidate) {
    // The helper's boolean result decides whether the candidate class passes the filter.
    return ClassScanner.d((Class) this.target, (Class) candidate);
  }

  @Override
  public Object convert(Type type, Object value) {
    // The conversion result comes entirely from the CopyOptions helper, given the target type and
    // the value.
    return CopyOptions.a((CopyOptions) this.target, type, value);
  }

  @Override
  public Object edit(Object value) {
    return ArrayUtil.a((Filter) this.target, value);
  }

  @Override
  public void invoke(Object it) {
    com.applovin.exoplayer2.a.a_2.r((com.applovin.exoplayer2.a.b_2.a_2) this.target,
      (com.applovin.exoplayer2.a.b_2) it);
  }


  @Override
  public void onBlackViewDetected(View view) {
    com.applovin.impl.adview.activity.b.a_2.h((com.applovin.impl.adview.activity.b.a_2) this.target, view);
  }

  @Override
  public void onDefaultDisplayChanged(Display display) {
    m_2.a((m_2) this.target, display);
  }

  @Override
  public void onSuccess(Object result) {
    // The success result must be a Boolean; any other result type fails the cast.
    RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) result);
  }

  @Override
  public Object then(Task result) {
    // Completing the task releases one count on the latch, which lets a thread waiting on it
    // continue. The task's result is ignored and the method returns null.
    final var latch = (CountDownLatch) this.target;
    final ExecutorService executor = BackgroundExecutors.executor;
    latch.countDown();
    return null;
  }

  @Override
  public void releaseOutputBuffer(i_2 consumer) {
    com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (k_2) consumer);
  }
}
