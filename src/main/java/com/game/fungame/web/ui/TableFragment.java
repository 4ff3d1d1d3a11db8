/*
 * Base fragment that shows up to two web-game tabs in a ViewPager2 joined to a TabLayout. When the
 * view is first created, it takes a group position from the arguments. It then loads that group's
 * games from WebUtils, or fetches them through EventApi when none are cached. Next it builds one
 * WebFragment per tab and wires the adapter, the tab styling and the mediator. The public pause,
 * resume, reload and showCountdown methods act only on the page shown at the moment. Subclasses
 * fill in the abstract hooks, and onEmptyData runs when no games can be loaded.
 */
package com.game.fungame.web.ui;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.game.fungame.web.R;
import com.game.fungame.web.callback.LinkListener;
import com.game.fungame.web.callback.MarkerCallback;
import com.game.fungame.web.util.EventApi;
import com.game.fungame.web.util.WebUtils;
import com.game.fungame.web.entity.LinkInfo;
import com.game.fungame.web.view.TimerCircle;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Subclasses supply the behavior behind the abstract hooks at the end of the class.
 */
public abstract class TableFragment extends Fragment {
    public ViewPager2 mViewPager2;
    public TabLayout mTabLayout;
    public FrameLayout topView;
    public FrameLayout bottomView;
    /**
     * Game entries for this fragment's group. Tab i and fragmentList entry i both come from
     * element i.
     */
    public List<LinkInfo.GamesInfo> tabConfigList;
    /**
     * Pages are built up front by setTable, and the adapter hands them out by index instead of
     * creating new ones.
     */
    public List<Fragment> fragmentList = new ArrayList<>();

    private static final String ARG_PARAM1 = "position";
    private int position = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view is reused, but it must first be removed from its old parent, because a
        // view can have only one parent. Only a fresh view is found and initialised.
        if (mLayoutView != null) {
            ViewGroup parent = (ViewGroup) mLayoutView.getParent();
            if (parent != null) {
                parent.removeView(mLayoutView);
            }
        } else {
            mLayoutView = inflater.inflate(R.layout.fragment_web_video, container, false);
            findView(mLayoutView);
            initView();
        }
        // This runs on every view creation, including when the cached view is reused.
        onFragmentCreated();
        return mLayoutView;
    }
    public FrameLayout getBottomView() {
        return bottomView;
    }

    public FrameLayout getTopView() {
        return topView;
    }
    public void findView(View view) {
        mViewPager2 = (ViewPager2) view.findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        topView = (FrameLayout) view.findViewById(R.id.topView);
        bottomView = (FrameLayout) view.findViewById(R.id.bottomView);
    }


    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When there are no arguments the position stays 0, so the first group is used.
            position = bundle.getInt(ARG_PARAM1);
        }
        tabConfigList = WebUtils.getGameList(position);
        if (tabConfigList != null && tabConfigList.size() > 0) {
            addData(position);
        } else {
            // The fetch callback reads WebUtils again, so it assumes the fetch has stored the new
            // list by the time onLoaded runs.
            EventApi.fetchLinkInfo(new LinkListener() {
                @Override
                public void onLoaded() {
                    tabConfigList = WebUtils.getGameList(position);
                    if (tabConfigList != null && tabConfigList.size() > 0) {
                        addData(position);
                    } else {
                        onEmptyData();
                    }

                }

                @Override
                public void onFailed() {
                    onEmptyData();
                }
            });
        }

    }

    private void addData(int position) {
        if (tabConfigList == null) {
            return;
        }
        try {
            // Tabs are capped at two. A list of five games yields tabs 0 and 1, and a list of one
            // game yields a single tab, with the tab strip hidden further down.
            if (tabConfigList.size() >= 2) {
                for (int i = 0; i < 2; i++) {
                    setTable(position, i);
                }
            } else {
                setTable(position, 0);
            }
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView tabTextView = new TextView(getActivity());
                    // Converting 20 with COMPLEX_UNIT_PX returns 20 unchanged, so the selected
                    // tab's text is 20sp.
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()));   //设置字体大小
                    tabTextView.setTextColor(getResources().getColor(R.color.web_blue_line));
                    tabTextView.setText(tab.getText());
                    tabTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                    tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tab.setCustomView(tabTextView);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Removing the custom view brings back the tab's default label, so only the
                    // selected tab shows the bold blue style.
                    tab.setCustomView(null);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            mViewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
            mViewPager2.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
                @NonNull
                @Override
                public Fragment createFragment(int i) {
                    if (fragmentList.size() > 0) {
                        return fragmentList.get(i);
                    }
                    return null;
                }

                @Override
                public int getItemCount() {
                    // This matches the at-most-two pages that setTable put into fragmentList, so
                    // createFragment never indexes past the list.
                    return Math.min(tabConfigList.size(), 2);
                }


            });

            // The mediator keeps the tabs and pages in step and labels each tab with the matching
            // game title.
            new TabLayoutMediator(mTabLayout, mViewPager2, (tab, position1) -> {
                //title
                setTabText(tab, position1);

            }).attach();
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            // Selecting the first tab explicitly fires the listener, so the initial tab gets the
            // bold style too.
            Objects.requireNonNull(tab).select();
            mViewPager2.setCurrentItem(0);
            if (tabConfigList.size() == 1) {
                mTabLayout.setVisibility(View.GONE);
            }else {
                mTabLayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception error) {
            error.toString();
        }
    }

    private void setTabText(TabLayout.Tab tab, int position) {
        tab.setText(tabConfigList.get(position).title);
    }


    /**
     * Each call adds an unselected tab with the game title and a WebFragment for the same index.
     * It also passes the group position so that page can find its entry again.
     */
    private void setTable(int position, int index) {
        try {
            mTabLayout.addTab(mTabLayout.newTab()
                    .setText(tabConfigList.get(index).title), false);
            WebFragment fragment = WebFragment.newInstance(index, position, new MarkerCallback() {
            });
            fragmentList.add(fragment);

        } catch (Exception error) {
            error.toString();
        }

    }

    /**
     * The fragmentList bounds check stops this from acting before pages exist. Every entry is a
     * WebFragment made by setTable, so the cast holds.
     */
    public void showCountdown() {
        try {
            int position = mViewPager2.getCurrentItem();
            if (fragmentList.size() > position) {
                WebFragment fragment = (WebFragment) fragmentList.get(position);
                fragment.reloadTimer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This pauses the timer ring's animator on the current page only, so the other page's timer is
     * left alone. A missing ring or animator is skipped.
     */
    public void pause() {
        try {
            int position = mViewPager2.getCurrentItem();
            if (fragmentList.size() > position) {
                WebFragment fragment = (WebFragment) fragmentList.get(position);
                TimerCircle timerCircle = fragment.getTimerCircle();
                if (timerCircle != null) {
                    ValueAnimator animator = timerCircle.getAnimator();
                    if (animator != null)
                        animator.pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This mirrors pause and resumes the same current page's animator, under the same null checks.
     */
    public void resume() {
        try {
            int position = mViewPager2.getCurrentItem();
            if (fragmentList.size() > position) {
                WebFragment fragment = (WebFragment) fragmentList.get(position);
                TimerCircle timerCircle = fragment.getTimerCircle();
                if (timerCircle != null) {
                    ValueAnimator animator = timerCircle.getAnimator();
                    if (animator != null)
                        animator.resume();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the visible page reloads its URL.
     */
    public void reload() {
        try {
            int position = mViewPager2.getCurrentItem();
            if (fragmentList.size() > position) {
                WebFragment fragment = (WebFragment) fragmentList.get(position);
                fragment.reloadUrl();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The inflated root is kept across view recreations so that the pages and tabs are not
     * rebuilt.
     */
    public View mLayoutView;

    /**
     * This runs when the fetch fails, or when the group still has no games after the fetch.
     */
    public abstract void onEmptyData();

    public abstract void onFragmentCreated();

    public abstract void onCountdownClicked(int showCountdown);

    public abstract void onWebScrolled(int motionEvent);

    public abstract void onBubbleClick(int showChange);

    public abstract void onGiftBoxCLick(int showChange);
}
