package com.game.fungame.web.util;

import com.game.fungame.web.entity.LinkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared mutable lists that start empty. EventApi.fetchLinkInfo replaces them wholesale and
 * WebUtils.getGameList reads them.
 */
public class AdCache {
    public static List<LinkInfo.GamesInfo> gameList = new ArrayList<>();
    public static List<LinkInfo.GamesInfo> videoList = new ArrayList<>();
    public static List<LinkInfo.GamesInfo> adList = new ArrayList<>();
    public static List<LinkInfo.GamesInfo> spareList = new ArrayList<>();
}
