// Stands in for kotlinx's IO dispatcher holder under an R8 name: a is Dispatchers.IO.
package h4

import kotlinx.coroutines.Dispatchers

object n_2 {
    @JvmField
    val a: d4.d_2 = d4.d_2(Dispatchers.IO)
}
