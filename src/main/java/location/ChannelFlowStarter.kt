/*
 * Emits one GnssSample built from 0, 0, null and an empty list, then returns.
 */
package location

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<GnssSample>.channelFlowStarter() {
    emit(GnssSample(0, 0, null, emptyList<String>()))
}
