package app.paging

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import loading.ChannelHolder

class ListEmitter(
    private val holder: ChannelHolder
) {
    suspend operator fun invoke(emitter: FlowCollector<Any>) {
        val list = (holder.loader as IndexedValueLoader).loadAll()
        // The job is only started once the list has been loaded.
        (holder.job as Job).start()
        // The whole list is loaded before any emit. An empty list starts the job but emits
        // nothing.
        for (element in list) {
            emitter.emit(element)
        }
    }
}
