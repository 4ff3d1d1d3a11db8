/*
 * Serializable notification payload mapped by Gson: each field is bound to the JSON key of the
 * same name, and the class exposes only getters.
 */
package com.game.fungame.ads.notify;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PushContent implements Serializable {
    @SerializedName("btnText")
    private String btnText;
    @SerializedName("coins")
    private Integer coins;
    @SerializedName("content")
    private String content;
    /**
     * Primitive int fields keep 0 when their key is absent, while Integer fields such as coins and
     * type stay null.
     */
    @SerializedName("iconResId")
    private int iconResId;
    @SerializedName("payload")
    private String payload;
    @SerializedName("templateResId")
    private int templateResId;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private Integer type;

    /**
     * id and sort are filled from JSON like the other fields but have no getter in this class.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("sort")
    private Integer sort;

    public String getBtnText() {
        return btnText;
    }

    public Integer getCoins() {
        return coins;
    }

    public String getContent() {
        return content;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getPayload() {
        return payload;
    }

    public int getTemplateResId() {
        return templateResId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }
}
