/*
 * Holds the reply of the tasks call: its code, message and task list. Each task picks its list row
 * by type and can cross to another screen as a Parcel, which is written and read field by field in
 * one fixed order.
 */
package com.game.fungame.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** The H5 tasks: visit a page for some seconds, some times a day, for coins. */
public class TaskBean {
    public String code;
    public String msg;
    /**
     * Starts empty, so a reply parsed without a data key gives an empty list rather than null.
     */
    public List<DataDTO> data = new ArrayList<>();

    /** One task; it travels to the task page as a Parcelable extra. */
    public static class DataDTO implements MultiItemEntity, Parcelable {
        public int id;
        public String title;
        public String description;
        public String url;
        /** Seconds to stay on the page. */
        public int time;
        /** Claims a day. */
        public int times;
        public long coins;
        public int type;
        public boolean complete;

        public boolean isComplete() {
            return complete;
        }

        @Override
        public int getItemType() {
            return type;
        }

        public DataDTO() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. Moving or adding a field on one side
         * only would shift every later value.
         */
        protected DataDTO(Parcel in) {
            id = in.readInt();
            title = in.readString();
            description = in.readString();
            url = in.readString();
            time = in.readInt();
            times = in.readInt();
            coins = in.readLong();
            type = in.readInt();
            // complete travels as an int: 1 reads back as true, any other value as false.
            complete = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(url);
            dest.writeInt(time);
            dest.writeInt(times);
            dest.writeLong(coins);
            dest.writeInt(type);
            dest.writeInt(complete ? 1 : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Android rebuild a task from a Parcel through the protected constructor.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };
    }
}
