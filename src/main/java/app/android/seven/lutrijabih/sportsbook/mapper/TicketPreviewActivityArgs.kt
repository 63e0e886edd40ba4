package app.android.seven.lutrijabih.sportsbook.mapper

import android.content.Context
import android.content.Intent

import app.android.seven.lutrijabih.pmsm.view.activity.TicketPreviewActivity
import app.android.seven.lutrijabih.sportsbook.view.ActivityArgs

/**
 * Starts TicketPreviewActivity with the ticket's JSON (as the ticket socket or status check sent
 * it) and the product the ticket belongs to.
 */
data class TicketPreviewActivityArgs(val ticketData: String?, val product: String?) : ActivityArgs {
    override fun intent(activity: Context): Intent = Intent(activity, TicketPreviewActivity::class.java).apply {
        putExtra(TICKET_DATA_KEY, ticketData)
        putExtra(PRODUCT_KEY, product)
    }

    companion object {
        fun deserializeFrom(intent: Intent): TicketPreviewActivityArgs =
            TicketPreviewActivityArgs(intent.getStringExtra(TICKET_DATA_KEY), intent.getStringExtra(PRODUCT_KEY))
    }
}

private const val TICKET_DATA_KEY = "ticket_data"
private const val PRODUCT_KEY = "product"
