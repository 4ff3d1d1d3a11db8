package channels

import kotlin.coroutines.CoroutineContext
import vd.y_2

/**
 * Coroutine that closes its channel when it completes or is cancelled.
 */
class ChannelCoroutine<E>(
    context: CoroutineContext, channel: ChannelBuffer<E>
) : AbstractChannel<E>(context, channel, initIn = true, activateOnCompletion = true), ChannelInterface<E> {
    override val isActive: Boolean get() = super.isActive
    /**
     * A failure is reported only if closing the channel did not take it and nobody else handled
     * it.
     */
    override fun handleUncaught(cause: Throwable, handled: Boolean) {
        // The failure is reported only if closing the channel did not take it and nobody handled it
        if (!channel.close(cause) && !handled)
            y_2.a(context, cause)
    }

    /**
     * Normal completion closes the channel with no cause.
     */
    override fun onCompleted(value: Unit) {
        channel.close()
    }
}
