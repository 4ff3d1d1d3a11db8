/*
 * Gson models for a list of groups, where each group holds a list of game entries. GamesInfo, and
 * the JsonInfo nested in it, also implement Parcelable so an entry can travel through a Bundle or
 * Intent. Each Parcelable type writes its fields in the same order its Parcel constructor reads
 * them. The JSON keys are mapped to fields through SerializedName.
 */
package com.game.fungame.web.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level response. getData returns the list exactly as Gson filled it, so it is null when the
 * "data" key is missing.
 */
public class LinkInfo {
    @SerializedName("data")
    private List<AbInfo> data;

    public List<AbInfo> getData() {
        return data;
    }

    public void setData(List<AbInfo> data) {
        this.data = data;
    }

    /**
     * One named group with an integer type and its games under the "h5" key. Each field is
     * accessed only through its getter and setter.
     */
    public static class AbInfo {
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private int type;

        @SerializedName("h5")
        private List<GamesInfo> h5;

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setH5(List<GamesInfo> h5) {
            this.h5 = h5;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public List<GamesInfo> getH5() {
            return h5;
        }


    }

    /**
     * One game or web page entry. The same fields are filled by Gson from JSON or rebuilt from a
     * Parcel by the constructor below.
     */
    public static class GamesInfo implements Parcelable  {

        @SerializedName("id")
        public int id;
        @SerializedName("h5_offer_id")
        public int h5_offer_id;
        @SerializedName("nav_id")
        public int nav_id;

        @SerializedName("h5_url")
        public String h5_url;
        @SerializedName("source_type")
        public int source_type;
        @SerializedName("title")
        public String title;
        @SerializedName("is_refresh")
        public int is_refresh;
        @SerializedName("refresh_gap")
        public int refresh_gap;
        @SerializedName("data_json")
        public JsonInfo data_json;
        /**
         * The JSON key "kpi_vaule" lands in the field ctr_kpi_vaule, so a search for the key will
         * not find the field name.
         */
        @SerializedName("kpi_vaule")
        public int ctr_kpi_vaule;
        @SerializedName("h5_ctr")
        public float h5_ctr;
        @SerializedName("is_golden")
        public int is_golden;
        @SerializedName("page_countdown")
        public int page_countdown;

        @SerializedName("is_treasure")
        public int is_treasure;
        @SerializedName("is_roll")
        public int is_roll;
        @SerializedName("roll_value")
        public String roll_value;
        @SerializedName("location")
        public String location;

        /**
         * The JSON key "userimpressions" is stored under the shorter field name count.
         */
        @SerializedName("userimpressions")
        public int count;

        /**
         * The read order must stay in step with writeToParcel: one float, eleven ints, four
         * strings, the nested JsonInfo, then count. Two adjacent ints that are swapped would not
         * fail. Their values would just trade places.
         */
        public GamesInfo(Parcel in) {
             h5_ctr=in.readFloat();
             source_type=in.readInt();
             id=in.readInt();
             h5_offer_id=in.readInt();
            nav_id=in.readInt();
            is_refresh=in.readInt();
            refresh_gap=in.readInt();
            ctr_kpi_vaule=in.readInt();
            is_golden=in.readInt();
            is_treasure=in.readInt();
            is_roll=in.readInt();
            page_countdown=in.readInt();
            title=in.readString();
             h5_url=in.readString();
            location=in.readString();
            roll_value=in.readString();
            // JsonInfo's own class loader is passed so its CREATOR can be found when the parcel is
            // rebuilt in another context.
            data_json=in.readParcelable(JsonInfo.class.getClassLoader());
            count=in.readInt();

        }

        @Override
        public int describeContents() {
            // Returning 0 declares that no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {

            // same order as the Parcel constructor reads
            dest.writeFloat(h5_ctr);
            dest.writeInt(source_type);

            dest.writeInt(id);
            dest.writeInt(h5_offer_id);
            dest.writeInt(nav_id);

            dest.writeInt(is_refresh);
            dest.writeInt(refresh_gap);
            dest.writeInt(ctr_kpi_vaule);
            dest.writeInt(is_golden);
            dest.writeInt(is_treasure);
            dest.writeInt(is_roll);
            dest.writeInt(page_countdown);
            dest.writeString(title);
            dest.writeString(h5_url);
            dest.writeString(location);
            dest.writeString(roll_value);
            // The nested object writes its own class marker followed by its three ints. The
            // JsonInfo constructor reads those ints back.
            dest.writeParcelable(data_json,flags);
            dest.writeInt(count);
        }



        /**
         * The Android framework looks up this static CREATOR by name to rebuild entries and to
         * size typed arrays, so its name and modifiers are required.
         */
        public final static Parcelable.Creator<GamesInfo> CREATOR = new Parcelable.Creator<GamesInfo>() {
            @Override
            public GamesInfo createFromParcel(Parcel in) {
                return new GamesInfo(in);
            }

            @Override
            public GamesInfo[] newArray(int size) {
                return new GamesInfo[size];
            }
        };

        /**
         * Lists every field in parcel order, which makes it easy to compare an entry before and
         * after a parcel round trip.
         */
        @Override
        public String toString() {
            return "GamesInfo{" +
                    "h5_ctr=" + h5_ctr +
                    ", source_type=" + source_type +
                    ", id=" + id +
                    ", h5_offer_id=" + h5_offer_id +
                    ", nav_id=" + nav_id +
                    ", is_refresh=" + is_refresh +
                    ", refresh_gap=" + refresh_gap +
                    ", ctr_kpi_vaule=" + ctr_kpi_vaule +
                    ", is_golden=" + is_golden  +
                    ", is_treasure=" + is_treasure  +
                    ", is_roll=" + is_roll +
                    ", page_countdown=" + page_countdown +
                    ", title='" + title + '\'' +
                    ", h5_url='" + h5_url + '\'' +
                    ", location='" + location + '\'' +
                    ", roll_value='" + roll_value + '\'' +
                    ", data_json=" + data_json +
                    ", count=" + count +
                    '}';
        }

        /**
         * Countdown settings nested in a game entry under "data_json": whether a countdown runs,
         * whether it is automatic, and the gap between runs.
         */
        public static class JsonInfo implements Parcelable{
            @SerializedName("iscountdown")
            public int iscountdown;
            @SerializedName("isauto")
            public int isauto;
            @SerializedName("gap")
            public int gap;
            /**
             * Reads the three ints in the same order writeToParcel writes them: iscountdown,
             * isauto, gap.
             */
            public JsonInfo(Parcel in) {
                iscountdown=in.readInt();
                isauto=in.readInt();
                gap=in.readInt();
            }
            @Override
            public int describeContents() {
                return 0;
            }
            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {


                dest.writeInt(iscountdown);
                dest.writeInt(isauto);
                dest.writeInt(gap);

            }

            /**
             * Same contract as the outer CREATOR, applied to the nested type.
             */
            public final static Parcelable.Creator<GamesInfo.JsonInfo> CREATOR = new Parcelable.Creator<GamesInfo.JsonInfo>() {
                @Override
                public GamesInfo.JsonInfo createFromParcel(Parcel in) {
                    return new GamesInfo.JsonInfo(in);
                }

                @Override
                public GamesInfo.JsonInfo[] newArray(int size) {
                    return new GamesInfo.JsonInfo[size];
                }
            };
        }



    }
}
