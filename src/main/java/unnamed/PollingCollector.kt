package unnamed

class PollingCollector(
    private val source: PollSource
) {
    suspend fun run(collector: Collector) {
        // Emits items until the source returns null.
        while (true) {
            val item = source.poll() ?: return
            collector.emit(item)
        }
    }
}
