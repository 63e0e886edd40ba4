package app.android.seven.lutrijabih.pmsm.response

/**
 * The ticketType object of a ticket entry in the SM config; none of its fields are read.
 */
class SmConfigTicketType
