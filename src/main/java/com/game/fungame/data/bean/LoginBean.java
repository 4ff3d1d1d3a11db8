/*
 * Holds a login response: string code and msg plus a data part with a conf object holding two
 * URLs, one user record, and lists of config entries, gifts and title/URL pairs. Every nested type
 * is a static class whose setters assign without checks and whose getters return the stored value
 * or reference, so unset fields read as null or zero. Each toString nests its children's toString
 * output. GiftsDTO is the only Parcelable type: it writes and reads its fields in one fixed
 * sequence, so a gift can be packed into a Parcel and rebuilt.
 */
package com.game.fungame.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level envelope; none of its accessors inspect code or msg, so any success test on the
 * response belongs to the caller.
 */
public class LoginBean {

    /**
     * Kept as a String, so comparing it with a numeric status needs parsing or a string literal.
     */
    private String code;
    private String msg;
    /**
     * Stays null until setData or deserialization fills it, so chains such as getData().getUser()
     * need a null check first.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // String concatenation prints unset fields as null and calls data.toString, which pulls in
        // every nested DTO and, through List.toString, every list element.
        return "LoginBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Groups the login payload; the three lists and the two single objects are independent, and
     * nothing here relates one to another.
     */
    public static class DataDTO {

        private ConfDTO conf;
        private UserDTO user;
        /**
         * A null list means none was set, which differs from an empty list, so iterating callers
         * should check for both.
         */
        private List<ConfigDTO> config;
        private List<GiftsDTO> gifts;
        private List<UrlConfDTO> urlConfs;

        public ConfDTO getConf() {
            return conf;
        }

        /**
         * Returns the stored list itself, so a caller's add or remove changes the list this DTO
         * holds.
         */
        public List<ConfigDTO> getConfig() {
            return config;
        }

        public List<GiftsDTO> getGifts() {
            return gifts;
        }

        public List<UrlConfDTO> getUrlConfs() {
            return urlConfs;
        }

        public UserDTO getUser() {
            return user;
        }

        public void setConf(ConfDTO conf) {
            this.conf = conf;
        }

        public void setConfig(List<ConfigDTO> config) {
            this.config = config;
        }

        public void setGifts(List<GiftsDTO> gifts) {
            this.gifts = gifts;
        }

        public void setUrlConfs(List<UrlConfDTO> urlConfs) {
            this.urlConfs = urlConfs;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        @Override
        public String toString() {
            // Prints user last, after the lists, not in the order the fields are declared.
            return "DataDTO{" +
                    "conf=" + conf +
                    ", config=" + config +
                    ", gifts=" + gifts +
                    ", urlConfs=" + urlConfs +
                    ", user=" + user +
                    '}';
        }

        /**
         * Two independent URL strings; neither is parsed or checked.
         */
        public static class ConfDTO {

            private String url;
            private String videoUrl;

            public String getUrl() {
                return url;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            @Override
            public String toString() {
                return "ConfDTO{" +
                        "url='" + url + '\'' +
                        ", videoUrl='" + videoUrl + '\'' +
                        '}';
            }
        }

        /**
         * Flat user record: id, status, userType, both balances and both counters are int, while
         * the three time fields are long.
         */
        public static class UserDTO {

            private int id;
            private String uuid;
            private String paypal;
            private int status;
            private int userType;
            /**
             * An int balance tops out at 2147483647.
             */
            private int coinsBalance;
            private int diamondsBalance;
            /**
             * These long time values are stored as given; nothing here converts or compares them.
             */
            private long createdTime;
            private long lastLoginTime;
            private long updatedTime;
            private String name;
            private String avatar;
            private int adTimes;
            private int turnTimes;

            public int getAdTimes() {
                return adTimes;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getCoinsBalance() {
                return coinsBalance;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public int getDiamondsBalance() {
                return diamondsBalance;
            }

            public int getId() {
                return id;
            }

            public long getLastLoginTime() {
                return lastLoginTime;
            }

            public String getName() {
                return name;
            }

            public String getPaypal() {
                return paypal;
            }

            public int getStatus() {
                return status;
            }

            public int getTurnTimes() {
                return turnTimes;
            }

            public long getUpdatedTime() {
                return updatedTime;
            }

            public int getUserType() {
                return userType;
            }

            public String getUuid() {
                return uuid;
            }

            public void setAdTimes(int adTimes) {
                this.adTimes = adTimes;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCoinsBalance(int coinsBalance) {
                this.coinsBalance = coinsBalance;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public void setDiamondsBalance(int diamondsBalance) {
                this.diamondsBalance = diamondsBalance;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastLoginTime(long lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPaypal(String paypal) {
                this.paypal = paypal;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTurnTimes(int turnTimes) {
                this.turnTimes = turnTimes;
            }

            public void setUpdatedTime(long updatedTime) {
                this.updatedTime = updatedTime;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            @Override
            public String toString() {
                // String fields are wrapped in single quotes and numbers are printed bare, so a
                // null name shows as 'null'.
                return "UserDTO{" +
                        "id=" + id +
                        ", uuid='" + uuid + '\'' +
                        ", paypal='" + paypal + '\'' +
                        ", status=" + status +
                        ", userType=" + userType +
                        ", coinsBalance=" + coinsBalance +
                        ", diamondsBalance=" + diamondsBalance +
                        ", createdTime=" + createdTime +
                        ", lastLoginTime=" + lastLoginTime +
                        ", updatedTime=" + updatedTime +
                        ", name='" + name + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", adTimes=" + adTimes +
                        ", turnTimes=" + turnTimes +
                        '}';
            }
        }

        /**
         * Mixes int fields with coins and diamonds held as Strings, so any arithmetic on those two
         * needs parsing first, and a non-numeric value fails there, not here.
         */
        public static class ConfigDTO {

            private int type;
            private String coins;
            /**
             * An int, not a boolean, so callers test it against a number.
             */
            private int isAd;
            private int multiples;
            private int times;
            private String diamonds;

            public String getCoins() {
                return coins;
            }

            public String getDiamonds() {
                return diamonds;
            }

            public int getIsAd() {
                return isAd;
            }

            public int getMultiples() {
                return multiples;
            }

            public int getTimes() {
                return times;
            }

            public int getType() {
                return type;
            }

            public void setCoins(String coins) {
                this.coins = coins;
            }

            public void setDiamonds(String diamonds) {
                this.diamonds = diamonds;
            }

            public void setIsAd(int isAd) {
                this.isAd = isAd;
            }

            public void setMultiples(int multiples) {
                this.multiples = multiples;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public String toString() {
                return "ConfigDTO{" +
                        "type=" + type +
                        ", coins='" + coins + '\'' +
                        ", isAd=" + isAd +
                        ", multiples=" + multiples +
                        ", times=" + times +
                        ", diamonds='" + diamonds + '\'' +
                        '}';
            }
        }

        /**
         * Gift entry that can travel through a Parcel; its only constructor reads from a Parcel,
         * and CREATOR calls that constructor to rebuild an instance.
         */
        public static class GiftsDTO implements Parcelable {

            private int id;
            private String name;
            private int price;
            private String imageUrl;
            /**
             * The only long in this class; readLong and writeLong must stay paired for it.
             */
            private long coins;
            private int times;
            private int status;
            private String description;
            private int diamond;
            private int expiration;
            private String taskDesc;
            private int turnTimes;
            private int adTimes;
            private String taskConf;
            private int type;

            // Read order must match writeToParcel
            public GiftsDTO(Parcel in) {
                // The read sequence is id, name, price, imageUrl, taskConf, coins, times, status,
                // description, diamond, expiration, taskDesc, type, turnTimes, adTimes, which is
                // not declaration order, so a new field must go into the same slot here and in
                // writeToParcel.
                id = in.readInt();
                name = in.readString();
                price = in.readInt();
                imageUrl = in.readString();
                // taskConf is read fifth although it is declared near the end; writeToParcel
                // writes it in the same slot.
                taskConf = in.readString();
                // Reading this as an int would take only part of the eight written bytes and shift
                // every later value.
                coins = in.readLong();
                times = in.readInt();
                status = in.readInt();
                description = in.readString();
                diamond = in.readInt();
                expiration = in.readInt();
                taskDesc = in.readString();
                // type comes before turnTimes and adTimes in the parcel, the reverse of their
                // declaration order.
                type = in.readInt();
                turnTimes = in.readInt();
                adTimes = in.readInt();
            }

            /**
             * The Parcelable machinery finds this static CREATOR field by name to rebuild gifts
             * and gift arrays.
             */
            public static final Creator<GiftsDTO> CREATOR = new Creator<GiftsDTO>() {
                @Override
                public GiftsDTO createFromParcel(Parcel in) {
                    return new GiftsDTO(in);
                }

                @Override
                public GiftsDTO[] newArray(int size) {
                    // Returns an array of nulls of the requested size; the framework fills the
                    // slots afterwards.
                    return new GiftsDTO[size];
                }
            };

            public int getAdTimes() {
                return adTimes;
            }

            public long getCoins() {
                return coins;
            }

            public String getDescription() {
                return description;
            }

            public int getDiamond() {
                return diamond;
            }

            public int getExpiration() {
                return expiration;
            }

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }

            public int getStatus() {
                return status;
            }

            public String getTaskConf() {
                return taskConf;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public int getTimes() {
                return times;
            }

            public int getTurnTimes() {
                return turnTimes;
            }

            public int getType() {
                return type;
            }

            public void setAdTimes(int adTimes) {
                this.adTimes = adTimes;
            }

            public void setCoins(long coins) {
                this.coins = coins;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDiamond(int diamond) {
                this.diamond = diamond;
            }

            public void setExpiration(int expiration) {
                this.expiration = expiration;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTaskConf(String taskConf) {
                this.taskConf = taskConf;
            }

            public void setTaskDesc(String taskDesc) {
                this.taskDesc = taskDesc;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public void setTurnTimes(int turnTimes) {
                this.turnTimes = turnTimes;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public String toString() {
                return "GiftsDTO{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", price=" + price +
                        ", imageUrl='" + imageUrl + '\'' +
                        ", coins=" + coins +
                        ", times=" + times +
                        ", status=" + status +
                        ", description='" + description + '\'' +
                        ", diamond=" + diamond +
                        ", expiration=" + expiration +
                        ", taskDesc='" + taskDesc + '\'' +
                        ", turnTimes=" + turnTimes +
                        ", adTimes=" + adTimes +
                        ", taskConf='" + taskConf + '\'' +
                        ", type='" + type + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                // Zero signals that the parcel holds no file descriptors or other special objects.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes in the same sequence the Parcel constructor reads, so a round trip
                // restores every field.
                dest.writeInt(id);
                dest.writeString(name);
                dest.writeInt(price);
                dest.writeString(imageUrl);
                dest.writeString(taskConf);
                dest.writeLong(coins);
                dest.writeInt(times);
                dest.writeInt(status);
                dest.writeString(description);
                dest.writeInt(diamond);
                dest.writeInt(expiration);
                dest.writeString(taskDesc);
                // Written before turnTimes and adTimes to match the read side.
                dest.writeInt(type);
                dest.writeInt(turnTimes);
                dest.writeInt(adTimes);
            }

            /**
             * Overload of setCoins(long): an int argument such as setCoins(5) binds here and is
             * widened to 5L, while a long argument picks the other overload; both set the same
             * field.
             */
            public void setCoins(int value) {
                this.coins = value;
            }
        }

        /**
         * A title and a URL stored as given; neither string is checked.
         */
        public static class UrlConfDTO {

            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                // Both fields are quoted, so unset values print as 'null'.
                return "UrlConfDTO{" +
                        "title='" + title + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }
    }
}
