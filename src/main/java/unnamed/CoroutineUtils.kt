/*
 * Holds shared singleton instances and two static helpers. delayUntil runs a DelayBlock on the
 * clock with the default dispatcher, then asks the clock for the time since the Elapsed holder's
 * value. createChannelFlow only forwards its arguments into a ChannelFlowImpl.
 */
package unnamed

object CoroutineUtils {
    @JvmField
    val smallPool: SmallPoolFactory = SmallPoolFactory(14)

    @JvmField
    val defaultScope: DefaultScope = DefaultScope()

    @JvmField
    val kindCallback: KindCallback = KindCallback(1)

    @JvmField
    val fallbackHandler: FallbackHandler = FallbackHandler()

    @JvmStatic
    public final suspend fun delayUntil(clock: ClockSource2, duration: Long): DurationResult {
        val elapsed = Elapsed()
        val block = DelayBlock(clock, duration, elapsed, null)

        clock.runOn(DispatcherDefault.Default, block)

        // elapsed is read only after runOn returns, so it holds whatever the block left in it.
        val durationVal = clock.elapsedSince(elapsed.value)
        return DurationResult(durationVal)
    }

    @JvmStatic
    public final fun createChannelFlow(
        channelSource: ChannelSource2,
        config: ChannelConfig,
        shouldConsume: Boolean,
        hasEvent: Boolean,
        freeSlotPool: ChannelBuffer
    ): ChannelFlowImpl {
        // config is passed under the onConsumed parameter.
        val source = ChannelFlowImpl(
            channelSource = channelSource,
            onConsumed = config,
            shouldConsume = shouldConsume,
            hasEvent = hasEvent,
            freeSlotPool = freeSlotPool
        )
        return source
    }
}
