/*
 * Keeps one process-wide holder of attribution and identity values (media source, campaign, user
 * id, guide flag, A/B group, package name, gaid) that the HTTP interceptor reads on every request.
 * Callers fill it through Builder.build, init or initWebSDK. The first init creates the instance,
 * starts loading the gaid into it and fetches link info. Later init calls overwrite the fields on
 * the existing instance and fetch again. updateConfig creates or overwrites the same way, but
 * neither loads the gaid nor fetches.
 */
package com.game.fungame.web;

import android.content.Context;

import com.game.fungame.web.util.EventApi;
import com.game.fungame.web.util.WebUtils;

public class WebUrlSdk {

    //渠道
    private String userMediaSourceName;
    private String userMediaCampaignName;
    private boolean isGuide;
    //用户id
    private String userId;
    // ab 组 TypeA TypeB
    private boolean isTypeB;

    /**
     * Volatile is required by the double-checked locking below, so a thread that sees a non-null
     * reference also sees the fields set by the constructor.
     */
    private volatile static WebUrlSdk mInstance = null;
    // 应用上下文
    private Context mContext;
    private String appPkg;
    private String gaid;

    public String getGaid() {
        return gaid;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    private WebUrlSdk() {
    }


    /**
     * Called before any init, this creates an instance through the no-argument constructor, with a
     * null context and package name. A later init then only overwrites the five config fields on
     * it and does not call WebUtils.loadGaid.
     */
    public static WebUrlSdk getInstance() {

        if (mInstance == null) {
            synchronized (WebUrlSdk.class) {
                if (mInstance == null) {
                    mInstance = new WebUrlSdk();
                }
            }
        }
        return mInstance;
    }

    public static class Builder {
        private String userMediaSourceName;
        private String userMediaCampaignName;
        private boolean isGuide;
        private String userId;
        private boolean isTypeB;

        public Builder() {
        }

        public Builder setUserMediaSourceName(String userMediaSourceName) {
            this.userMediaSourceName = userMediaSourceName;
            return this;
        }

        public Builder setUserMediaCampaignName(String userMediaCampaignName) {
            this.userMediaCampaignName = userMediaCampaignName;
            return this;
        }

        public Builder setGuide(boolean guide) {
            isGuide = guide;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTypeB(boolean typeB) {
            isTypeB = typeB;
            return this;
        }

        /**
         * Unset builder fields reach init as null strings or false.
         */
        public void build(Context context) {
            WebUrlSdk.init(context, userMediaSourceName, userMediaCampaignName, userId, isGuide, isTypeB);
        }
    }

    /**
     * Creation and the follow-up calls happen inside the lock, so only the creating thread
     * triggers the gaid load. Each init call, first or repeated, ends with one fetchLinkInfo.
     */
    public static void init(Context context, String userMediaSourceName, String userMediaCampaignName, String userId, boolean isGuide, boolean isTypeB) {
        if (mInstance == null) {
            synchronized (WebUrlSdk.class) {
                if (mInstance == null) {
                    mInstance = new WebUrlSdk(context, userMediaSourceName, userMediaCampaignName, userId, isGuide, isTypeB);
                    // Runs after mInstance is assigned, so loadGaid receives the new instance that
                    // it is handed.
                    WebUtils.loadGaid(context, mInstance);
                    EventApi.fetchLinkInfo(null);
                }
            }
        } else {
            mInstance.setUserId(userId);
            mInstance.setUserMediaCampaignName(userMediaCampaignName);
            mInstance.setUserMediaSourceName(userMediaSourceName);
            mInstance.setGuide(isGuide);
            mInstance.setTypeB(isTypeB);
            EventApi.fetchLinkInfo(null);
        }

    }

    /**
     * Uses the Android ID as the user id. It passes the application context, so the singleton
     * never holds on to an Activity. Here the campaign comes before the source, which is the
     * reverse of init and updateConfig.
     */
    public static void initWebSDK(Context context, String userMediaCampaignName, String userMediaSourceName, boolean isGuide, boolean isTypeB) {
        String gaid = WebUtils.getAndroidId(context);
        new Builder().setUserId(gaid).setUserMediaCampaignName(userMediaCampaignName).setUserMediaSourceName(userMediaSourceName).setGuide(isGuide).setTypeB(isTypeB).build(context.getApplicationContext());
    }

    //更新config
    public static void updateConfig(Context context, String userMediaSourceName, String userMediaCampaignName, String userId, boolean isGuide, boolean isTypeB) {
        // Same create-or-overwrite logic as init, without the gaid load or the link fetch.
        if (mInstance == null) {
            synchronized (WebUrlSdk.class) {
                if (mInstance == null) {
                    mInstance = new WebUrlSdk(context, userMediaSourceName, userMediaCampaignName, userId, isGuide, isTypeB);
                }
            }
        } else {
            mInstance.setUserId(userId);
            mInstance.setUserMediaCampaignName(userMediaCampaignName);
            mInstance.setUserMediaSourceName(userMediaSourceName);
            mInstance.setGuide(isGuide);
            mInstance.setTypeB(isTypeB);
        }

    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public String getUserMediaSourceName() {
        return userMediaSourceName;
    }

    public void setUserMediaSourceName(String userMediaSourceName) {
        this.userMediaSourceName = userMediaSourceName;
    }

    public String getUserMediaCampaignName() {
        return userMediaCampaignName;
    }

    public void setUserMediaCampaignName(String userMediaCampaignName) {
        this.userMediaCampaignName = userMediaCampaignName;
    }

    public String getAppPkg() {
        return appPkg;
    }

    public void setAppPkg(String appPkg) {
        this.appPkg = appPkg;
    }

    /**
     * Reads the package name from the context, so context must be non-null on this path.
     */
    private WebUrlSdk(Context context, String userMediaSourceName, String userMediaCampaignName, String userId, boolean isGuide, boolean isTypeB) {
        this.mContext = context;
        this.userMediaSourceName = userMediaSourceName;
        this.userMediaCampaignName = userMediaCampaignName;
        this.isGuide = isGuide;
        this.userId = userId;
        this.isTypeB = isTypeB;
        this.appPkg = context.getPackageName();
    }

    public boolean isTypeB() {
        return isTypeB;
    }

    public void setTypeB(boolean typeB) {
        isTypeB = typeB;
    }
}
