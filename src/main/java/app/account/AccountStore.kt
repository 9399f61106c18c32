/*
 * The home screen's name for the group membership it shows: the role and owner name that GroupStore
 * keeps. membershipStatus is the stored GroupRole (MEMBER when this device joined someone's group),
 * memberName the name of the group's owner, and changes is GroupStore.revision, which every stored
 * group change bumps.
 */
package app.account

import android.content.Context
import app.ble2.GroupStore
import kotlinx.coroutines.flow.StateFlow

typealias MembershipStatus = app.ble2.GroupRole

class AccountStore(context: Context) {
    private val groups = GroupStore(context)

    fun membershipStatus(): MembershipStatus? = groups.role

    fun memberName(): String? = groups.ownerName

    companion object {
        val changes: StateFlow<Int> get() = GroupStore.revision
    }
}
