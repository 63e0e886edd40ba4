/*
 * Groups the top-offer sports list and the top-offer entries into one response object.
 */
package app.android.seven.lutrijabih.pmsm.response

import app.android.seven.lutrijabih.pmsm.entity.TopOffer
import app.android.seven.lutrijabih.pmsm.entity.TopOfferSports

data class TopOfferData(
    val sports: List<TopOfferSports>,
    val topOffer: List<TopOffer>,
)
