/*
 * Ticket socket message kinds, each paired with the lowercase string held in type.
 */
package app.android.seven.lutrijabih.pmsm.utils

enum class TicketSocketMessages(val type: String) {
    CONNECTED("connected"),
    SUCCESS("success"),
    REJECTED("rejected"),
    TICKET_STATUS_RECEIVED("ticket_status_received"),
    ON_AUTHORIZATION("on_authorization"),
    RESTART_SOCKET("restart_calculation_socket")
}
