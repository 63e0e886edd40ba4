/*
 * Parcelable pairing of an outcome id with an optional display position.
 */
package app.android.seven.lutrijabih.pmsm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketOfferTemplatesOutcomes (
    var id: Int = 0,
    var position: Int? = 0
) : Parcelable
