/*
 * Walks the errorContext reader outward, calling up on the applier for each node group it passes,
 * and exits once more after the loop ends.
 */
package nodes

import androidx.compose.runtime.changelist.OperationArgContainer
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.isNode
import androidx.compose.runtime.Applier

internal class ClearChildrenOp(opCode: Int, argCount: Int, resultCount: Int) : Operation(opCode, argCount, resultCount) {
	override fun execute(args: OperationArgContainer, applier: Applier<*>, errorContext: SlotWriter, rememberManager: RememberManager)
	{
		val nodeApplier = applier as Applier<Any?>
		// close groups until the root group is reached, moving the applier up past every node group
		while (((errorContext.index >= 0) || (errorContext.depth <= 0)) && (errorContext.index != 0))
		{
			errorContext.advance()
			// The key checked is the one at the index reached after advance, so each group is
			// tested once before its exit.
			if (errorContext.groups.isNode(errorContext.groupKey(errorContext.index))) {
				nodeApplier.up()
			}
			errorContext.exit()
		}
		// This exit runs even when the loop body never ran, as when index is already 0.
		errorContext.exit()
	}

	companion object {
		val instance = ClearChildrenOp(0, 0, 3)
	}
}
