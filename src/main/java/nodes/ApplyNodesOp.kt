/*
 * An operation taking one object argument, an array of nodes, and calling down on the applier once
 * for each node.
 */
package nodes

import androidx.compose.runtime.changelist.OperationArgContainer
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.Applier

internal class ApplyNodesOp(opCode: Int, argCount: Int, resultCount: Int) : Operation(opCode, argCount, resultCount) {
	override fun execute(args: OperationArgContainer, applier: Applier<*>, errorContext: SlotWriter, rememberManager: RememberManager) {
		val nodeApplier = applier as Applier<Any?>
		// Calls follow array order, and an empty array leaves the applier untouched.
		for (node in args.getObject(0) as Array<Any?>) {
			nodeApplier.down(node)
		}
	}

	override fun objectParameterName(parameter: Int): String {
		// Only parameter 0 gets the name nodes; other indices use the base naming.
		return if (parameter == 0) "nodes" else super.objectParameterName(parameter)
	}

	companion object {
		val instance = ApplyNodesOp(0, 1, 1)
	}
}
