package common;

import cn.hutool.core.util.StrUtil;

/** Log text with "{}" placeholders filled in order. */
public final class LogMessages {
    public static int mode;

    private LogMessages() {
    }

    public static String format(CharSequence template, Object... params) {
        return StrUtil.format(template, params);
    }
}
