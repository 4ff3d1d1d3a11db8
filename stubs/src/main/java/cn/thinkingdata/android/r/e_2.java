package cn.thinkingdata.android.r;

/**
 * Stand-in for ThinkingData's obfuscated route type (a route's kind in its router table).
 */
public enum e_2 {
    UNKNOWN,
    PROVIDER,
    PLUGIN
}
