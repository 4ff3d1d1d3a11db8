package com.game.fungame.web.util;

import android.util.Base64;

import com.game.fungame.web.callback.ImpressListener;
import com.game.fungame.web.callback.LinkListener;
import com.game.fungame.web.entity.EventBean;
import com.game.fungame.web.entity.ImpressInfo;
import com.game.fungame.web.entity.LinkInfo;
import com.game.fungame.web.http.RetrofitClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EventApi {
    /**
     * Output is the 32-character MD5 of the JSON followed by its Base64 text reversed. Returns
     * null if building the JSON fails.
     */
    public static String encodeEvent(EventBean eventBean) {
        String needEncode = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // org.json drops a key whose value is null, so null fields are omitted from the
            // payload.
            jsonObject.put("action", eventBean.action);
            jsonObject.put("kind", eventBean.kind);
            jsonObject.put("page", eventBean.page);
            jsonObject.put("adtype", eventBean.adtype);
            jsonObject.put("adposition", eventBean.adposition);
            jsonObject.put("adclickposition", eventBean.adclickposition);
            jsonObject.put("id", eventBean.id);
            jsonObject.put("nav_id", eventBean.nav_id);
            jsonObject.put("h5_offer_id", eventBean.h5_offer_id);
            needEncode = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        String result = null;
        try {
            String md5Json = Md5Util.md5(needEncode);
            // NO_WRAP keeps the Base64 on one line. Example: {"a":1} encodes to eyJhIjoxfQ== and
            // is appended as ==QfxojIhJye.
            StringBuffer data = new StringBuffer(Base64.encodeToString(needEncode.getBytes(), Base64.NO_WRAP));
            // Any failure here leaves result null.
            result = md5Json + data.reverse();
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Requests impression info for impUrl. A null response fires neither callback.
     */
    public static void fetchImpressInfo(int position, String impUrl, ImpressListener listener) {
        RetrofitClient.getApiService().postImpressInfo(impUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                               @Override
                               public void onSubscribe(Disposable disposable) {
                               }

                               @Override
                               public void onNext(Object value) {
                                   ImpressInfo impressInfo = (ImpressInfo) value;
                                   if (listener != null && impressInfo != null) {
                                       listener.onImpressLoaded(position, impressInfo);
                                   }
                               }

                               @Override
                               public void onError(Throwable throwable) {
                                   throwable.getMessage();
                                   if (listener != null) {
                                       listener.onImpressError(position, throwable.getMessage());
                                   }
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }

    /**
     * Replaces AdCache lists with the server entries. Type 1 sets adList, and type 2 routes by
     * name to game, video or spare. Other types and names are ignored, and lists absent from the
     * response keep their old contents.
     */
    public static void fetchLinkInfo(LinkListener listener){
        RetrofitClient.getApiService().fetchLinkInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                               @Override
                               public void onSubscribe(Disposable disposable) {
                               }

                               @Override
                               public void onNext(Object value) {
                                   LinkInfo info = (LinkInfo) value;
                                   if (info != null) {
                                       List<LinkInfo.AbInfo> data = info.getData();
                                       // With missing or empty data the cache is untouched and
                                       // neither listener callback fires.
                                       if (data != null && data.size() != 0){
                                           for (LinkInfo.AbInfo i : data) {
                                               if (i != null) {
                                                   switch (i.getType()) {
                                                       case 1:
                                                           // Stores the server's list object itself. A later
                                                           // entry of the same kind overwrites an earlier one.
                                                           AdCache.adList = i.getH5();
                                                           break;
                                                       case 2:
                                                           String name = i.getName();
                                                           if (name.equals("game")) {
                                                               AdCache.gameList = i.getH5();
                                                           } else if (name.equals("video")) {
                                                               AdCache.videoList = i.getH5();
                                                           } else if (name.equals("spare")) {
                                                               AdCache.spareList = i.getH5();
                                                           }
                                                           break;
                                                   }
                                               }
                                           }
                                           if (listener != null){
                                               listener.onLoaded();
                                           }
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable throwable) {
                                   // On error AdCache keeps its previous lists.
                                   if (listener != null){
                                       listener.onFailed();
                                   }
                                   throwable.getMessage();
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }
}
