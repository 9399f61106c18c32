// Stands in for kotlinx.coroutines.Dispatchers under an R8 name: a is Dispatchers.Default.
package c4

import kotlinx.coroutines.Dispatchers

object D_2 {
    @JvmField
    val a: j4.d_2 = j4.d_2(Dispatchers.Default)
}
