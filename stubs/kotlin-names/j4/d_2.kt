// Stands in for kotlinx's default scheduler (Dispatchers.Default) under an R8 name.
package j4

import kotlinx.coroutines.CoroutineDispatcher

class d_2(dispatcher: CoroutineDispatcher) : d4.d_2(dispatcher)
