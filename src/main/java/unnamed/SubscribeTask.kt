/*
 * Emits the target, wrapped in DataSourceWrapper, into the producer.
 */
package unnamed

suspend fun SubscribeTask(producer: ChannelBuffer, target: DataSource) {
    producer.emit(DataSourceWrapper(target))
}
