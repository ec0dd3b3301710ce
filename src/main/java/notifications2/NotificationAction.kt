/*
 * Each instance is one callback chosen by kind, and target and argument are cast to whatever that
 * branch needs. Kinds 0 to 4 run side effects through invokeUnit and return Unit. Kinds 5, 7 and 8
 * build a SerialDescriptor through buildDescriptor. Kinds 6, 9 and every other value are handled
 * inline. Pairing a kind with the wrong target or argument types fails at the cast, except in kind
 * 4, which swallows the exception.
 */
package notifications2

import app.analytics2.AnalyticsLogger
import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.PermissionChecker
import androidx.navigation.NavHostController
import com.braze.models.cards.Card
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import kotlinx.coroutines.flow.update
import kotlinx.serialization.descriptors.SerialDescriptor

// Several small callbacks sharing one class; kind selects the body that runs.
class NotificationAction(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0, 1, 2, 3, 4 -> invokeUnit()
            5, 7, 8 -> buildDescriptor()
            6 -> Fe.k_2((target as Fe.r_2).b.invoke(argument as me.c_2))
            9 -> {
                val descriptor = target as SerialDescriptor
                val json = argument as Ge.c_2
                val map = LinkedHashMap<String, Int>()
                // When lowercase is false, only names from Ge.s_2 annotations enter the map. When
                // it is true, each element's own name is added too, and every name is lowercased.
                val lowercase = json.a.m && descriptor.kind == De.l_2.a
                He.p_2.d(descriptor, json)
                for (index in 0 until descriptor.elementsCount) {
                    // For example, with lowercase on, an element at index 2 annotated with names X
                    // and y maps x and y to 2, then maps its lowercased element name to 2.
                    descriptor.getElementAnnotations(index).filterIsInstance<Ge.s_2>().singleOrNull()?.names?.forEach { name ->
                        He.p_2.a(map, descriptor, if (lowercase) name.lowercase() else name, index)
                    }
                    val nameToPut = if (lowercase) descriptor.getElementName(index).lowercase() else null
                    if (nameToPut != null) {
                        He.p_2.a(map, descriptor, nameToPut, index)
                    }
                }
                // An empty result is returned as emptyMap instead of the mutable LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            else -> {
                val descriptor = target as SerialDescriptor
                val count = descriptor.elementsCount
                val names = arrayOfNulls<String>(count)
                // Any descriptor with at least one element ends in a NullPointerException here.
                if (count > 0) {
                    descriptor.getElementName(0)
                    A.F_2.u(argument)
                    throw NullPointerException()
                }
                // This line is reached only with zero elements, so the returned array is always
                // empty.
                names
            }
        }

    fun invokeUnit() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val p = argument as MutableState<Boolean>
                val context = target as Context
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the
                // app-level notification switch is read instead.
                p.value = if (Build.VERSION.SDK_INT >= 33) {
                    s1.f_2.a(context, android.Manifest.permission.POST_NOTIFICATIONS) ==
                        PermissionChecker.PERMISSION_GRANTED
                } else {
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                }
            }
            1 -> (target as NotificationsViewModel).dispatchAction(resolveCardTarget(argument as Card))
            2 -> {
                val shareViewModel = target as ShareViewModel
                // update can rerun the lambda until its compare-and-set succeeds, so the copy must
                // stay free of side effects.
                shareViewModel.stateFlow.update {
                    it.copy(shareContent = null)
                }
                @Suppress("UNCHECKED_CAST")
                val p = argument as MutableState<Boolean>
                p.value = false
            }
            3 -> {
                val shareNetworkName = target as ShareNetworkName
                // The network value is appended with no separator, so Foo gives
                // ShareScreenItemClickedFoo, and the event is logged before the callback runs.
                AnalyticsLogger.logEvent("ShareScreenItemClicked" + shareNetworkName.value)
                @Suppress("UNCHECKED_CAST")
                val onType = argument as (ShareNetworkName) -> Unit
                onType(shareNetworkName)
            }
            else -> {
                // The try also covers the casts. A wrong type is silently ignored, and a failure
                // after a set call leaves earlier writes in place.
                try {
                    val navController = target as NavHostController
                    val entry = navController.currentBackStackEntry
                    val handle = entry?.savedStateHandle
                    val viewModel = argument as UpdatesViewModel
                    handle?.set("Post", false)
                    handle?.set("Edit", false)
                    viewModel.showUpdateDeletedModal.value = false
                } catch (e: Exception) {
                    // Do nothing
                }
            }
        }
    }

    fun buildDescriptor(): SerialDescriptor =
        when (kind) {
            5 -> {
                g6.n_2.p(target as String, De.c_2.b, arrayOf<SerialDescriptor>(), Ce.e_2(argument as Ce.f_2, 1))
            }
            7 -> {
                val state = target as Fe.C_2
                (state.d as SerialDescriptor?) ?: run {
                    @Suppress("UNCHECKED_CAST")
                    val values = state.c as Array<Enum<*>>
                    Fe.B_2(argument as String, values.size).also { descriptor ->
                        values.forEach { value -> descriptor.k(value.name, false) }
                    }
                }
            }
            else -> {
                // This branch handles kind 8. It differs from kind 5 only in the kind constant and
                // the last argument, both passed with an empty sub-descriptor array.
                g6.n_2.p(target as String, De.n_2.d, arrayOf<SerialDescriptor>(), oe.m_2(argument as Fe.C_2, 5))
            }
        }
}
