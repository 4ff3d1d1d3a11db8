package com.game.fungame.module.MyApp;

import android.os.Parcel;

import com.game.fungame.data.bean.BaseGameBean;

import java.io.Serializable;

/** A game the user has played, as "My App" lists it: the server sends it with a game's fields. */
public class MyWebPageBean extends BaseGameBean.DataDTO implements Serializable {
    public MyWebPageBean(Parcel in) {
        super(in);
    }
}
