/*
 * Response shape for a game list: a status code, a message and a list of game entries, each entry
 * holding its tasks. Only the nested DataDTO and TasksDTO are Parcelable. Their writeToParcel
 * methods and Parcel constructors handle fields by position, so each pair must keep the same order
 * and types. To add a field, insert its write and its read at the same place in both methods, or
 * every later value shifts. Booleans travel as single bytes, and the task list travels inside its
 * game entry.
 */
package com.game.fungame.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseGameBean {

    /**
     * Public as well as reachable through getData and setData, so either route can replace it; it
     * defaults to null when nothing assigns it.
     */
    public List<DataDTO> data;
    /**
     * Held as a String; the getter and setter pass it through unchanged.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One game entry. Its only declared constructor takes a Parcel, so there is no no-argument
     * constructor to call; CREATOR uses the Parcel one.
     */
    public static class DataDTO implements Parcelable {
        private int completedTasks;
        private int gameId;
        private String completedTaskIds;
        /**
         * createdTime, updatedTime and lastCompleteTaskTime are longs that travel with writeLong
         * and readLong; reading one with readInt would misalign every field after it.
         */
        private long createdTime;
        /**
         * The country text is kept as a single String; this class does not parse its format.
         */
        private String countrys;
        private long gameConfigRecordId;
        private int id;
        private long updatedTime;
        private String description;
        private String icon;
        private int sort;
        private String imagesUrl;
        private int totalCoinsReward;
        private String gameName;
        private String gameUrl;
        private int status;
        /**
         * Written with writeTypedList and read with createTypedArrayList, which use TasksDTO's own
         * writeToParcel and CREATOR for each element; a null list comes back as null.
         */
        private List<TasksDTO> tasks;
        private int type;
        private String tags;
        private long lastCompleteTaskTime;
        /**
         * isRecommend and isHot are plain ints. They are parceled with writeInt and returned
         * unchanged by their getters, with no mapping to booleans.
         */
        private int isRecommend;
        private int isHot;
        private int obtainedCoinsReward;
        private int appId;
        private int playFrequency;
        private int playTime;

        /**
         * Reads fields in exactly the order writeToParcel writes them: the ints id, gameId and
         * appId first, then the gameName string, and so on down to updatedTime. Swapping two reads
         * of the same type silently swaps their values, and a type mismatch misaligns everything
         * that follows.
         */
        public DataDTO(Parcel in) {
            this.id = in.readInt();
            this.gameId = in.readInt();
            this.appId = in.readInt();
            // String reads give back null wherever a null was written, because writeString marks
            // nulls in the Parcel.
            this.gameName = in.readString();
            this.sort = in.readInt();
            this.gameUrl = in.readString();
            this.isHot = in.readInt();
            this.isRecommend = in.readInt();
            this.type = in.readInt();
            this.status = in.readInt();
            this.tags = in.readString();
            this.countrys = in.readString();
            this.totalCoinsReward = in.readInt();
            this.description = in.readString();
            this.icon = in.readString();
            this.imagesUrl = in.readString();
            this.playTime = in.readInt();
            this.completedTaskIds = in.readString();
            this.completedTasks = in.readInt();
            this.createdTime = in.readLong();
            this.gameConfigRecordId = in.readLong();
            this.lastCompleteTaskTime = in.readLong();
            this.obtainedCoinsReward = in.readInt();
            this.playFrequency = in.readInt();
            this.tasks = in.createTypedArrayList(TasksDTO.CREATOR); // 读取 List<TasksDTO>
            // updatedTime is read after the task list because writeToParcel writes it last; moving
            // either one without the other corrupts both.
            this.updatedTime = in.readLong();
        }

        /**
         * CREATOR is the static field Android looks up to rebuild a DataDTO from a Parcel;
         * createFromParcel defers to the Parcel constructor.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for the framework
                // to fill.
                return new DataDTO[size];
            }
        };

        public int getAppId() {
            return appId;
        }

        /**
         * Returns the raw String as it was parceled; splitting it into ids is left to callers.
         */
        public String getCompletedTaskIds() {
            return completedTaskIds;
        }

        public int getCompletedTasks() {
            return completedTasks;
        }

        public String getCountrys() {
            return countrys;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getDescription() {
            return description;
        }

        public long getGameConfigRecordId() {
            return gameConfigRecordId;
        }

        public int getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameUrl() {
            return gameUrl;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getImagesUrl() {
            return imagesUrl;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        /**
         * Returns the stored long as is, with no unit or time zone conversion.
         */
        public long getLastCompleteTaskTime() {
            return lastCompleteTaskTime;
        }

        public int getObtainedCoinsReward() {
            return obtainedCoinsReward;
        }

        public int getPlayFrequency() {
            return playFrequency;
        }

        public int getPlayTime() {
            return playTime;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getTags() {
            return tags;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this entry; it is null
         * when nothing was set or a null list was parceled.
         */
        public List<TasksDTO> getTasks() {
            return tasks;
        }

        public int getTotalCoinsReward() {
            return totalCoinsReward;
        }

        public int getType() {
            return type;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        /**
         * Setters change only this object; a Parcel that was already written keeps the old values
         * until writeToParcel runs again.
         */
        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setCompletedTaskIds(String completedTaskIds) {
            this.completedTaskIds = completedTaskIds;
        }

        public void setCompletedTasks(int completedTasks) {
            this.completedTasks = completedTasks;
        }

        public void setCountrys(String countrys) {
            this.countrys = countrys;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGameConfigRecordId(long gameConfigRecordId) {
            this.gameConfigRecordId = gameConfigRecordId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameUrl(String gameUrl) {
            this.gameUrl = gameUrl;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImagesUrl(String imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setLastCompleteTaskTime(long lastCompleteTaskTime) {
            this.lastCompleteTaskTime = lastCompleteTaskTime;
        }

        public void setObtainedCoinsReward(int obtainedCoinsReward) {
            this.obtainedCoinsReward = obtainedCoinsReward;
        }

        public void setPlayFrequency(int playFrequency) {
            this.playFrequency = playFrequency;
        }

        public void setPlayTime(int playTime) {
            this.playTime = playTime;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        /**
         * Keeps the given list reference. writeToParcel writes whatever the list holds at that
         * moment, and each element must be a TasksDTO.
         */
        public void setTasks(List<TasksDTO> tasks) {
            this.tasks = tasks;
        }

        public void setTotalCoinsReward(int totalCoinsReward) {
            this.totalCoinsReward = totalCoinsReward;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdatedTime(long updatedTime) {
            this.updatedTime = updatedTime;
        }

        @Override
        public int describeContents() {
            // Returns 0 because nothing written below is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the same order the Parcel constructor reads: id first, the task list
            // second to last and updatedTime last. Any field added here must be read back at the
            // same position.
            dest.writeInt(this.id);
            dest.writeInt(this.gameId);
            dest.writeInt(this.appId);
            dest.writeString(this.gameName);
            dest.writeInt(this.sort);
            dest.writeString(this.gameUrl);
            dest.writeInt(this.isHot);
            dest.writeInt(this.isRecommend);
            dest.writeInt(this.type);
            dest.writeInt(this.status);
            dest.writeString(this.tags);
            dest.writeString(this.countrys);
            dest.writeInt(this.totalCoinsReward);
            dest.writeString(this.description);
            dest.writeString(this.icon);
            dest.writeString(this.imagesUrl);
            dest.writeInt(this.playTime);
            dest.writeString(this.completedTaskIds);
            dest.writeInt(this.completedTasks);
            dest.writeLong(this.createdTime);
            dest.writeLong(this.gameConfigRecordId);
            dest.writeLong(this.lastCompleteTaskTime);
            dest.writeInt(this.obtainedCoinsReward);
            dest.writeInt(this.playFrequency);
            // 写入 List<TasksDTO>
            dest.writeTypedList(this.tasks);
            dest.writeLong(this.updatedTime);
        }

        /**
         * One task of a game entry, parceled by position in the same way; its two boolean fields,
         * isCompleted and isExpired, travel as bytes.
         */
        public static class TasksDTO implements Parcelable {
            private int coinsReward;
            private boolean isCompleted;
            private String description;
            private int eventDuration;
            private String eventKey;
            private String eventName;
            private int eventRepeatTimes;
            private int gameConfigId;
            private int id;
            private int retentionDay;
            private int sort;
            private int status;
            private int timeRequired;
            private String title;
            private int type;
            private int completedTimes;
            private int receiveTimes;
            private int completedTaskId;
            private boolean isExpired;
            private int timingType;

            /**
             * Reads in writeToParcel order: coinsReward and description, then the fields through
             * type, then the isCompleted byte, three counters, timingType and finally the
             * isExpired byte.
             */
            public TasksDTO(Parcel in) {
                this.coinsReward = in.readInt();
                this.description = in.readString();
                this.eventDuration = in.readInt();
                this.eventKey = in.readString();
                this.eventName = in.readString();
                this.eventRepeatTimes = in.readInt();
                this.gameConfigId = in.readInt();
                this.id = in.readInt();
                this.retentionDay = in.readInt();
                this.sort = in.readInt();
                this.status = in.readInt();
                this.timeRequired = in.readInt();
                this.title = in.readString();
                this.type = in.readInt();
                // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
                this.isCompleted = in.readByte() != 0; // 读取 boolean
                this.completedTimes = in.readInt();
                this.receiveTimes = in.readInt();
                this.completedTaskId = in.readInt();
                this.timingType = in.readInt();
                this.isExpired = in.readByte() != 0; // 读取 boolean
            }

            /**
             * Lets createTypedArrayList in the DataDTO constructor rebuild a task list, calling
             * createFromParcel once per element.
             */
            public static final Creator<TasksDTO> CREATOR = new Creator<TasksDTO>() {
                @Override
                public TasksDTO createFromParcel(Parcel in) {
                    return new TasksDTO(in);
                }

                @Override
                public TasksDTO[] newArray(int size) {
                    return new TasksDTO[size];
                }
            };

            public int getCoinsReward() {
                return coinsReward;
            }

            public int getCompletedTaskId() {
                return completedTaskId;
            }

            public int getCompletedTimes() {
                return completedTimes;
            }

            public String getDescription() {
                return description;
            }

            public int getEventDuration() {
                return eventDuration;
            }

            public String getEventKey() {
                return eventKey;
            }

            public String getEventName() {
                return eventName;
            }

            public int getEventRepeatTimes() {
                return eventRepeatTimes;
            }

            public int getGameConfigId() {
                return gameConfigId;
            }

            public int getId() {
                return id;
            }

            public int getReceiveTimes() {
                return receiveTimes;
            }

            public int getRetentionDay() {
                return retentionDay;
            }

            public int getSort() {
                return sort;
            }

            public int getStatus() {
                return status;
            }

            public int getTimeRequired() {
                return timeRequired;
            }

            public int getTimingType() {
                return timingType;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public boolean isCompleted() {
                return isCompleted;
            }

            public boolean isExpired() {
                return isExpired;
            }

            public void setCoinsReward(int coinsReward) {
                this.coinsReward = coinsReward;
            }

            /**
             * Sets isCompleted; the setter drops the "is" prefix, as setExpired does for
             * isExpired.
             */
            public void setCompleted(boolean completed) {
                isCompleted = completed;
            }

            public void setCompletedTaskId(int completedTaskId) {
                this.completedTaskId = completedTaskId;
            }

            public void setCompletedTimes(int completedTimes) {
                this.completedTimes = completedTimes;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setEventDuration(int eventDuration) {
                this.eventDuration = eventDuration;
            }

            public void setEventKey(String eventKey) {
                this.eventKey = eventKey;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public void setEventRepeatTimes(int eventRepeatTimes) {
                this.eventRepeatTimes = eventRepeatTimes;
            }

            public void setExpired(boolean expired) {
                isExpired = expired;
            }

            public void setGameConfigId(int gameConfigId) {
                this.gameConfigId = gameConfigId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setReceiveTimes(int receiveTimes) {
                this.receiveTimes = receiveTimes;
            }

            public void setRetentionDay(int retentionDay) {
                this.retentionDay = retentionDay;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTimeRequired(int timeRequired) {
                this.timeRequired = timeRequired;
            }

            public void setTimingType(int timingType) {
                this.timingType = timingType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public String toString() {
                // Follows the parcel order except that isExpired comes before timingType, and puts
                // strings in single quotes. A task whose coinsReward is 0 and whose description is
                // null begins TasksDTO{coinsReward=0, description='null'.
                return "TasksDTO{" + "coinsReward=" + coinsReward + ", description='" + description + '\'' + ", eventDuration=" + eventDuration + ", eventKey='" + eventKey + '\'' + ", eventName='" + eventName + '\'' + ", eventRepeatTimes=" + eventRepeatTimes + ", gameConfigId=" + gameConfigId + ", id=" + id + ", retentionDay=" + retentionDay + ", sort=" + sort + ", status=" + status + ", timeRequired=" + timeRequired + ", title='" + title + '\'' + ", type=" + type + ", isCompleted=" + isCompleted + ", completedTimes=" + completedTimes + ", receiveTimes=" + receiveTimes + ", completedTaskId=" + completedTaskId + ", isExpired=" + isExpired + ", timingType=" + timingType + '}';
            }

            @Override
            public int describeContents() {
                // Returns 0 as the game entry does, since only ints, strings and bytes are
                // written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes in the constructor's read order; the two booleans go out as one byte
                // each, isCompleted after type and isExpired last.
                dest.writeInt(this.coinsReward);
                dest.writeString(this.description);
                dest.writeInt(this.eventDuration);
                dest.writeString(this.eventKey);
                dest.writeString(this.eventName);
                dest.writeInt(this.eventRepeatTimes);
                dest.writeInt(this.gameConfigId);
                dest.writeInt(this.id);
                dest.writeInt(this.retentionDay);
                dest.writeInt(this.sort);
                dest.writeInt(this.status);
                dest.writeInt(this.timeRequired);
                dest.writeString(this.title);
                dest.writeInt(this.type);
                dest.writeByte((byte) (this.isCompleted ? 1 : 0)); // 写入 boolean
                dest.writeInt(this.completedTimes);
                dest.writeInt(this.receiveTimes);
                dest.writeInt(this.completedTaskId);
                dest.writeInt(this.timingType);
                dest.writeByte((byte) (this.isExpired ? 1 : 0)); // 写入 boolean
            }
        }
    }
}
