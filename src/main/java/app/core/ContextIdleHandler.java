/*
 * When the message queue goes idle, builds one WebView through the pool's createWebView around a
 * MutableContextWrapper of the given context, and adds it to webViews. Returning false drops the
 * handler after this run, so each registration adds one view.
 */
package app.core;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.MessageQueue;

import kotlin.jvm.internal.Intrinsics;

public final class ContextIdleHandler implements MessageQueue.IdleHandler {
    public final WebViewPool owner;
    public final Context context;

    public ContextIdleHandler(WebViewPool owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final boolean queueIdle() {
        WebViewPool this$0 = this.owner;
        Context $context = this.context;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");
        this$0.webViews.add(this$0.createWebView(new MutableContextWrapper($context)));
        return false;
    }
}
