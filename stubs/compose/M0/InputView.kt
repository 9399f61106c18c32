// Stands in for a Compose text-input internal under its obfuscated name D_2: a_3 is the View an input
// connection is made for.
package M0

import android.view.View

class D_2(@JvmField val a_3: View)
