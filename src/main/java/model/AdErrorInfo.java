package model;

/** Why an ad failed to load or show; retryTimes counts the failures in a row. */
public class AdErrorInfo {
    private final int code;
    private final String message;
    private int retryTimes;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public AdErrorInfo(int code, String message, int retryTimes) {
        this(code, message);
        this.retryTimes = retryTimes;
    }

    public String getMessage() {
        return message;
    }
}
