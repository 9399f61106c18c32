/*
 * An operation with no arguments that casts the applier's current node to
 * ComposeNodeLifecycleCallback and calls b on it.
 */
package nodes

import editing.commands.OperationArgs
import runtime.ComposeNodeLifecycleCallback
import runtime.IdleState
import runtime.RememberManager
import uitree.Applier

internal class ReleaseNodesOp(opCode: Int, argCount: Int, resultCount: Int) : Operation(opCode, argCount, resultCount) {
	override fun execute(args: OperationArgs, applier: Applier<*>, errorContext: IdleState, rememberManager: RememberManager) {
		(applier.current as ComposeNodeLifecycleCallback).b()
	}

	companion object {
		/**
		 * Shared instance declared with zero arguments and three results.
		 */
		val instance = ReleaseNodesOp(0, 0, 3)
	}
}
