package channels

import vd.z

/**
 * A [z] that is also a [SendChannel].
 */
public interface ChannelInterface<E> : z, SendChannel<E>
