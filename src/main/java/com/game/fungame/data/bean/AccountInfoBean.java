/*
 * Holds an immutable email and name and writes them to a Parcel and back.
 */
package com.game.fungame.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The account a withdrawal is sent to, kept in MMKV under "accountInfo". */
public class AccountInfoBean implements Parcelable {

    private final String email;
    private final String name;

    public AccountInfoBean(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Email is written before name. createFromParcel must read them in the same order, or the
        // two values swap.
        dest.writeString(email);
        dest.writeString(name);
    }

    public static final Creator<AccountInfoBean> CREATOR = new Creator<AccountInfoBean>() {
        @Override
        public AccountInfoBean createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString gives email and the
            // second gives name.
            return new AccountInfoBean(in.readString(), in.readString());
        }

        @Override
        public AccountInfoBean[] newArray(int size) {
            // Builds a typed array for Parcelable arrays, with every entry null.
            return new AccountInfoBean[size];
        }
    };
}
