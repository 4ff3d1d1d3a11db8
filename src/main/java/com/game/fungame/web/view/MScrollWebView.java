/*
 * WebView that keeps touch drags for itself inside a scrolling ancestor and reports larger
 * vertical scrolls to a callback at most once every two seconds. onTouchEvent claims the gesture
 * on finger down, and onOverScrolled gives it back when horizontal scrolling hits an edge. Both
 * act on the grandparent, so the view needs at least two ancestors.
 */
package com.game.fungame.web.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.game.fungame.web.callback.EventCallback;

public class MScrollWebView extends WebView {
    public EventCallback scrollListener;
    public long lastScrollTime;

    public MScrollWebView(Context context) {
        super(context);
    }

    public MScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onOverScrolled(int l, int t, boolean clampedX, boolean clampedY) {
        // A horizontal clamp means the page can't move further sideways, so the grandparent may
        // intercept the swipe again.
        if (clampedX) {
            getParent().getParent().requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(l, t, clampedX, clampedY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only steps over 10 px count, and the 2000 ms window throttles reports; lastScrollTime
        // updates even when no listener is set.
        if (Math.abs(t - oldt) > 10) {
            if (System.currentTimeMillis() - lastScrollTime > 2000) {
                lastScrollTime = System.currentTimeMillis();
                if (scrollListener != null) {
                    scrollListener.onEvent();
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    public void setWebScrollChangeListen(EventCallback listener) {
        this.scrollListener = listener;
    }
}
