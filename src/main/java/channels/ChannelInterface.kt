package channels

import kotlinx.coroutines.CoroutineScope

/**
 * A [CoroutineScope] that is also a [SendChannel].
 */
public interface ChannelInterface<E> : CoroutineScope, SendChannel<E>
