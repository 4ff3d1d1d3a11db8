package com.game.fungame.data.bean;

/** A game task done during one play of a game: how often it was completed and claimed. */
public class CompletedTaskBean {
    public int id;
    public int taskId;
    public int gameConfigId;
    public int completeTimes;
    public int receiveTimes;
    public int eventRepeatTimes;
}
