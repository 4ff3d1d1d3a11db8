package channels

/**
 * Sending side of a channel.
 */
public interface SendChannel<E> {
    /**
     * Returns `true` if this channel is closed for sending.
     */
    public val isClosedForSend: Boolean

    /**
     * Closes this channel with an optional [cause].
     */
    public fun close(cause: Throwable? = null): Boolean

    /**
     * Tries to send an element without suspending.
     */
    public fun trySend(element: E): Any?

    public suspend fun sendSuspend(element: E)

    /**
     * Registers a handler to be invoked when the channel is closed.
     */
    public fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
}
