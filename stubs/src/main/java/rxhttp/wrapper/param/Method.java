package rxhttp.wrapper.param;

/**
 * Stand-in for RxHttp's request method: the one the app's params use.
 */
public enum Method {
    POST
}
