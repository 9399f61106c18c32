/*
 * An operation with no arguments that casts the applier's current node to
 * ComposeNodeLifecycleCallback and calls onRelease on it.
 */
package nodes

import androidx.compose.runtime.changelist.OperationArgContainer
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.Applier

internal class ReleaseNodesOp(opCode: Int, argCount: Int, resultCount: Int) : Operation(opCode, argCount, resultCount) {
	override fun execute(args: OperationArgContainer, applier: Applier<*>, errorContext: SlotWriter, rememberManager: RememberManager) {
		(applier.current as ComposeNodeLifecycleCallback).onRelease()
	}

	companion object {
		/**
		 * Shared instance declared with zero arguments and three results.
		 */
		val instance = ReleaseNodesOp(0, 0, 3)
	}
}
