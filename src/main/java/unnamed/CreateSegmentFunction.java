/*
 * Function reference used as a factory for channel segments. Given an id and the previous segment,
 * it builds a new ChannelSegment that links back to that segment and shares its channel.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSegmentFunction extends FunctionRef implements Function2 {
    /**
     * Single shared instance, registered with arity 2 against ChannelSegments.createSegment.
     */
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        long longValue = ((Number) id).longValue();
        ChannelSegment prevSegment = (ChannelSegment) prev;
        ChannelSegment empty = ChannelSegments.emptySegment;
        ChannelSource channel = prevSegment.channel;
        // The previous segment must carry a channel; a null channel fails here before any segment
        // is built.
        Intrinsics.checkNotNull(channel);
        return new ChannelSegment(longValue, prevSegment, channel, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
