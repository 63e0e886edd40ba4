/*
 * Ticket kinds with a display name and numeric id; ids differ from declaration order.
 */
package app.android.seven.lutrijabih.pmsm.utils

enum class TicketType(val type: String, val id: Int){
    SINGLE("Single", 3),
    COMBO("Combo", 1),
    SYSTEM("System", 2)

}
