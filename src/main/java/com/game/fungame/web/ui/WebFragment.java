/*
 * newInstance stores index and position as arguments. onCreateView reads them back, picks the
 * entry from WebUtils.getGameList(position), sets up the web view, loads the page, reports an
 * impression and shows whichever widgets the entry's flags enable. Reports go through getTable,
 * which is null when the fragment is not nested in a TableFragment, so each report is skipped
 * then. onDestroyView cancels the timers and destroys the web view.
 */
package com.game.fungame.web.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.game.fungame.web.R;
import com.game.fungame.web.callback.MarkerCallback;
import com.game.fungame.web.entity.EventBean;
import com.game.fungame.web.entity.LinkInfo;
import com.game.fungame.web.util.AnimationUtils;
import com.game.fungame.web.util.EventApi;
import com.game.fungame.web.util.VisibilityTimer;
import com.game.fungame.web.util.WebUtils;
import com.game.fungame.web.view.MScrollWebView;
import com.game.fungame.web.view.TimerCircle;

import java.lang.ref.WeakReference;
import java.util.List;

import app.adapter.CallbackAdapter;

import com.game.fungame.SlotLaunchClickListener;
import com.game.fungame.module.GameDetail.GameDetailClickListener;

/**
 * One page of a TableFragment: entry index of the link list at position, shown in a web view.
 * Its countdown, bubble and gift box report their taps, and the page its scrolls, to the
 * TableFragment.
 */
public class WebFragment extends Fragment {
    private static final String ARG_INDEX = "index";
    private static final String ARG_POSITION = "position";

    public MScrollWebView webView;
    public ProgressBar webProgress;
    public TimerCircle timerCircle;
    public ImageView bubble;
    public ImageView giftBox;
    public LinkInfo.GamesInfo gamesInfo;
    public int index;
    /**
     * Set by the countdown's finish listener and cleared by reloadTimer. A tap on the countdown
     * counts only while it is true.
     */
    public boolean countdownDone;
    public VisibilityTimer giftBoxTimer;
    public View errorView;

    /**
     * Only index and position go into the arguments, so they survive the fragment being recreated.
     * The entry itself is looked up again in onCreateView.
     */
    public static WebFragment newInstance(int index, int position, MarkerCallback callback) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_INDEX, index);
        bundle.putInt(ARG_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The web view's scroll callback (through CallbackAdapter).
     */
    public static void onCallbackEvent(WebFragment fragment) {
        TableFragment table = fragment.getTable();
        if (table != null) {
            table.onWebScrolled(fragment.index);
        }
    }

    /**
     * The countdown circle (through SlotLaunchClickListener): once run down, it reports the tap
     * and starts again.
     */
    public static void onCreateViewClick(WebFragment fragment, View view) {
        // Ignored while the countdown is still running or when there is no parent TableFragment.
        // Otherwise the tap is reported and the countdown restarts, which sets countdownDone back
        // to false until it ends again.
        if (fragment.countdownDone && fragment.getTable() != null) {
            fragment.getTable().onCountdownClicked(fragment.index);
            fragment.reloadTimer();
        }
    }

    /**
     * The refresh icon of the load-error view: loads the page again.
     */
    public static void onRefreshClick(WebFragment fragment, View view) {
        fragment.errorView.setVisibility(View.GONE);
        fragment.reloadUrl();
    }

    /**
     * The settings an H5 page needs, a client that keeps links inside the view, and the progress
     * bar following the load. onError, when given, runs when the page itself fails to load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setUpWebView(WebView webView, ProgressBar progressBar, Runnable onError) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures count, so a broken image or script does not cover the
                // page with the error view. With a null onError, errors are ignored.
                if (onError != null && request.isForMainFrame()) {
                    onError.run();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });
    }

    /**
     * Reports that entry was shown to the link service.
     */
    public static void postImpression(int position, LinkInfo.GamesInfo entry, String page) {
        EventBean event = new EventBean();
        // Numeric fields are sent as strings. kind carries the entry's source_type, and page names
        // the screen, such as "tab" here or "activity" in WebAppActivity.
        event.id = String.valueOf(entry.id);
        event.h5_offer_id = String.valueOf(entry.h5_offer_id);
        event.nav_id = String.valueOf(entry.nav_id);
        event.page = page;
        event.action = "impression";
        event.kind = String.valueOf(entry.source_type);
        // The encoded event goes out for the given list position. No callback is passed, so the
        // result is not awaited.
        EventApi.fetchImpressInfo(position, EventApi.encodeEvent(event), null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_game, container, false);
        webView = view.findViewById(R.id.web_view);
        webProgress = view.findViewById(R.id.webProgress);
        timerCircle = view.findViewById(R.id.timer);
        bubble = view.findViewById(R.id.bubble);
        giftBox = view.findViewById(R.id.float_dan);
        // Without arguments, list 0 is used and index stays 0.
        int position = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt(ARG_INDEX);
            position = bundle.getInt(ARG_POSITION);
        }
        List<LinkInfo.GamesInfo> list = WebUtils.getGameList(position);
        // An index past the end, for example index 3 with a three-entry list, leaves gamesInfo
        // null, so the page stays blank and has no widgets.
        if (index < list.size()) {
            gamesInfo = list.get(index);
        }
        // showLoadError handles main-frame load failures. Scroll changes go through
        // CallbackAdapter.
        setUpWebView(webView, webProgress, this::showLoadError);
        webView.setWebScrollChangeListen(new CallbackAdapter(this));
        if (gamesInfo != null) {
            reloadUrl();
            postImpression(position, gamesInfo, "tab");
            setUpWidgets();
        }
        return view;
    }

    /**
     * data_json.iscountdown shows the countdown (page_countdown seconds), is_golden the bubble
     * (roaming when is_roll), is_treasure the gift box, shown data_json.gap seconds after the
     * page opens and after each tap.
     */
    private void setUpWidgets() {
        LinkInfo.GamesInfo.JsonInfo json = gamesInfo.data_json;
        // The countdown needs both the iscountdown flag and a positive page_countdown. A missing
        // data_json leaves the timer view untouched.
        if (json != null && json.iscountdown == 1 && gamesInfo.page_countdown > 0) {
            timerCircle.setVisibility(View.VISIBLE);
            timerCircle.setOnFinishListener(() -> countdownDone = true);
            timerCircle.setOnClickListener(new SlotLaunchClickListener(this, 1));
            reloadTimer();
        }
        if (gamesInfo.is_golden == 1) {
            bubble.setVisibility(View.VISIBLE);
            bubble.setOnClickListener(v -> {
                if (getTable() != null) {
                    getTable().onBubbleClick(index);
                }
            });
            if (gamesInfo.is_roll == 1) {
                bubble.post(() -> AnimationUtils.startLoopAnimation(bubble, bubble.getContext()));
            }
        }
        if (gamesInfo.is_treasure == 1) {
            giftBox.setOnClickListener(v -> {
                // The box hides on tap, and a new timer is started for its next appearance.
                giftBox.setVisibility(View.GONE);
                if (getTable() != null) {
                    getTable().onGiftBoxCLick(index);
                }
                showGiftBoxLater();
            });
            showGiftBoxLater();
        }
    }

    private void showLoadError() {
        ViewGroup root = (ViewGroup) getView();
        if (root == null) {
            return;
        }
        if (errorView == null) {
            // Inflated once and kept. Later errors only make it visible again.
            errorView = getLayoutInflater().inflate(R.layout.by_load_url_error, root, false);
            errorView.findViewById(R.id.img).setOnClickListener(new GameDetailClickListener(this, 1));
            root.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    private void showGiftBoxLater() {
        // gap is in seconds: a data_json.gap of 5 gives 5000 ms before the box shows, and without
        // data_json the delay is 0. The 1000L factor keeps the product in long arithmetic.
        long gap = gamesInfo.data_json != null ? gamesInfo.data_json.gap * 1000L : 0L;
        giftBoxTimer = new VisibilityTimer(gap, 1000, new WeakReference<>(this), giftBox);
        giftBoxTimer.start();
    }

    public TableFragment getTable() {
        Fragment parent = getParentFragment();
        // Null when this page is not a child of a TableFragment, so callers check it before
        // reporting.
        return parent instanceof TableFragment ? (TableFragment) parent : null;
    }

    public TimerCircle getTimerCircle() {
        return timerCircle;
    }

    /**
     * Starts the countdown again from page_countdown seconds.
     */
    public void reloadTimer() {
        // Does nothing before the entry or views exist, or when page_countdown is 0 or less.
        if (gamesInfo == null || timerCircle == null || gamesInfo.page_countdown <= 0) {
            return;
        }
        countdownDone = false;
        // page_countdown is in seconds: 15 gives 15000 ms, passed as both arguments of startTimer.
        int millis = gamesInfo.page_countdown * 1000;
        timerCircle.startTimer(millis, millis);
    }

    /**
     * Loads the entry's page again, its tokens filled in.
     */
    public void reloadUrl() {
        if (gamesInfo != null && webView != null) {
            // requireContext throws if the fragment is not attached. WebUtils.replaceTokens fills
            // the tokens in h5_url before loading.
            webView.loadUrl(WebUtils.replaceTokens(requireContext(), gamesInfo.h5_url));
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the gift box timer and the countdown animation before the web view is destroyed.
        if (giftBoxTimer != null) {
            giftBoxTimer.cancel();
        }
        if (timerCircle != null && timerCircle.getAnimator() != null) {
            timerCircle.getAnimator().cancel();
        }
        webView.destroy();
        // Cleared because the error view belonged to the destroyed view tree. A later view
        // inflates its own on the next error.
        errorView = null;
        super.onDestroyView();
    }
}
