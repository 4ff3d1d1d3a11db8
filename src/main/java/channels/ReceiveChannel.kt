package channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator

/**
 * Receiving side of a channel.
 */
public interface ReceiveChannel<E> {
    /**
     * Receives an element.
     */
    public suspend fun receive(): E

    /**
     * Tries to receive an element without suspending.
     */
    public fun poll(): Any?

    /**
     * Cancels the channel with the given [cause].
     */
    fun cancel(cause: CancellationException?)

    /**
     * Returns an iterator to receive elements from this channel.
     */
    public operator fun iterator(): ChannelIterator<E>
}
