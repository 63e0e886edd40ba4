package app.android.seven.lutrijabih.utils

/**
 * Callbacks that receive plain Int positions for child, parent, description and group items.
 */
interface OnParentClickListener {
    fun onChildClickListener(childPosition: Int)
    fun checkParentPosition(parentPosition: Int)
    fun checkDescriptionPosition(descPosition: Int)
    fun updateGroupPosition(grpPosition: Int)
}
