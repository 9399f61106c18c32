// Stands in for two Compose text-input internals under their obfuscated names, as SwitchLambda reads
// them: C_2 holds the View an input connection is made for (a), w_2 the view whose input-method
// manager is looked up (f).
package F

import android.view.View

class C_2(@JvmField val a: View)

class w_2(@JvmField val f: Any?)
