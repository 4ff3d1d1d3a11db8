package router;

import cn.thinkingdata.android.r.e_2;

/**
 * Stand-in for ThinkingData's router entry (renamed package in this app): a route's type, name
 * and whether its target is cached.
 */
public final class RouteMeta {
    public final e_2 type;
    public final String name;
    public final boolean needCache;

    public RouteMeta(e_2 type, String name, boolean needCache) {
        this.type = type;
        this.name = name;
        this.needCache = needCache;
    }
}
