/*
 * Read-only filter configuration pairing active date-filter flags with their numeric limits.
 */
package app.android.seven.lutrijabih.pmsm.entity

/**
 * Only id has a default, so every other value must be passed when constructing.
 */
data class SmConfigFilterData (
            val id: Int = 0,
            val todayActive: Boolean,
            val allActive: Boolean,
            val comingSoonActive: Boolean,
            val nextDaysActive: Boolean,
            val comingSoonHours: Int,
            val nextDaysValue: Int,
            val offerDateRangeValue: Int,
            val loadFullOffer: Boolean,
            val reofferTimeout: Int

    )
