package com.game.fungame.web.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.game.fungame.NavigationClickListener;
import com.game.fungame.web.R;
import com.game.fungame.web.callback.LinkListener;
import com.game.fungame.web.entity.LinkInfo;
import com.game.fungame.web.util.AnimationUtils;
import com.game.fungame.web.util.EventApi;
import com.game.fungame.web.util.VisibilityTimer;
import com.game.fungame.web.util.WebUtils;
import com.game.fungame.web.view.LoveLayout;
import com.game.fungame.web.view.MScrollWebView;
import com.game.fungame.web.view.TimerCircle;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Full-screen H5 page of the link service's ad list. The close button shows once the page's
 * countdown ends; the bubble and the gift box are for subclasses to pay out.
 */
public abstract class WebAppActivity extends AppCompatActivity {
    /** The link list this page is taken from: the ad slot, falling back to the spare list. */
    private static final int POSITION = 3;

    public MScrollWebView webView;
    public ProgressBar webProgress;
    public TimerCircle timerCircle;
    public ImageView bubble;
    public ImageView giftBox;
    public ImageView closeButton;
    public LoveLayout loveLayout;
    public LinkInfo.GamesInfo gamesInfo;
    public VisibilityTimer giftBoxTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_app);
        webView = findViewById(R.id.web_view);
        webProgress = findViewById(R.id.webProgress);
        timerCircle = findViewById(R.id.timer);
        bubble = findViewById(R.id.bubble);
        giftBox = findViewById(R.id.float_dan);
        closeButton = findViewById(R.id.close_button);
        loveLayout = findViewById(R.id.layout_container);
        WebFragment.setUpWebView(webView, webProgress, null);
        NavigationClickListener clickListener = new NavigationClickListener(this, 1);
        findViewById(R.id.return_button).setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        bubble.setOnClickListener(clickListener);
        giftBox.setOnClickListener(clickListener);
        closeButton.setVisibility(View.GONE);
        giftBox.setVisibility(View.GONE);
        loadPage();
        onActivityStarted(savedInstanceState);
    }

    /**
     * Uses the cached list, or fetches it once; no entry calls onEmptyData.
     */
    private void loadPage() {
        List<LinkInfo.GamesInfo> list = WebUtils.getGameList(POSITION);
        if (!list.isEmpty()) {
            showPage(list.get(0));
            return;
        }
        EventApi.fetchLinkInfo(new LinkListener() {
            @Override
            public void onLoaded() {
                List<LinkInfo.GamesInfo> loaded = WebUtils.getGameList(POSITION);
                if (loaded.isEmpty()) {
                    onEmptyData();
                } else {
                    showPage(loaded.get(0));
                }
            }

            @Override
            public void onFailed() {
                onEmptyData();
            }
        });
    }

    private void showPage(LinkInfo.GamesInfo entry) {
        gamesInfo = entry;
        reloadUrl();
        WebFragment.postImpression(POSITION, entry, "activity");
        int seconds = entry.page_countdown;
        if (seconds > 0) {
            timerCircle.setOnFinishListener(() -> showCloseButton(this));
            timerCircle.startTimer(seconds * 1000, seconds * 1000);
        } else {
            timerCircle.setVisibility(View.GONE);
            showCloseButton(this);
        }
        bubble.post(() -> AnimationUtils.startLoopAnimation(bubble, this));
        showGiftBoxLater();
    }

    /** The gift box shows data_json.gap seconds after the page opens and after each tap. */
    private void showGiftBoxLater() {
        long gap = gamesInfo.data_json != null ? gamesInfo.data_json.gap * 1000L : 0L;
        giftBoxTimer = new VisibilityTimer(gap, 1000, new WeakReference<>(this), giftBox);
        giftBoxTimer.start();
    }

    public static void showCloseButton(WebAppActivity activity) {
        activity.closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * The page's buttons: back goes back in the page's history, close finishes, the bubble pays
     * with floating hearts, the gift box pays and hides until its next turn.
     */
    public static void onEventClick(WebAppActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.return_button) {
            if (activity.webView.canGoBack()) {
                activity.webView.goBack();
            }
        } else if (id == R.id.close_button) {
            activity.finish();
        } else if (id == R.id.bubble) {
            activity.loveLayout.startFloatAnimation();
            activity.onBubbleClick();
        } else if (id == R.id.float_dan) {
            activity.giftBox.setVisibility(View.GONE);
            activity.onGiftBoxCLick();
            activity.showGiftBoxLater();
        }
    }

    /**
     * Loads the page again, its tokens filled in.
     */
    public void reloadUrl() {
        if (gamesInfo != null) {
            webView.loadUrl(WebUtils.replaceTokens(this, gamesInfo.h5_url));
        }
    }

    @Override
    protected void onDestroy() {
        if (giftBoxTimer != null) {
            giftBoxTimer.cancel();
        }
        if (timerCircle.getAnimator() != null) {
            timerCircle.getAnimator().cancel();
        }
        webView.destroy();
        super.onDestroy();
    }

    public abstract void onBubbleClick();

    public abstract void onGiftBoxCLick();

    public abstract void onEmptyData();

    public abstract void onActivityStarted(@Nullable Bundle savedInstanceState);
}
