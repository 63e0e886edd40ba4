/*
 * Describes one rule with numeric id and name, message text, ticket type and numeric placeholders.
 */
package app.android.seven.lutrijabih.live.maper

import java.util.ArrayList

data class LiveRules(val idRule: Int,
                     val name: Int,
                     val message: String,
                     val ticketType: Int,
                     val placeholders: ArrayList<Double>)
