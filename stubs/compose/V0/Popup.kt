// Stands in for Compose UI's PopupLayout under its obfuscated name w_2, as SwitchLambda reads it:
// g(popup) is the parent layout's coordinates (y() = attached) and getPopupContentSize_bOM6tXw the
// measured content size, null until measured.
package V0

open class w_2 {
    @JvmField var parentCoordinates: Coordinates? = null
    @JvmField var popupContentSize: Any? = null

    fun getPopupContentSize_bOM6tXw(): Any? = popupContentSize

    interface Coordinates {
        fun y(): Boolean
    }

    companion object {
        @JvmStatic
        fun g(popup: w_2): Coordinates? = popup.parentCoordinates
    }
}
