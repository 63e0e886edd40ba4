/*
 * Groups the lookup lists for sports, categories, tournaments, markets, market groups and
 * per-sport offer templates into one object.
 */
package app.android.seven.lutrijabih.pmsm.response

import app.android.seven.lutrijabih.pmsm.entity.Categories
import app.android.seven.lutrijabih.pmsm.entity.MarketGroups
import app.android.seven.lutrijabih.pmsm.entity.Markets
import app.android.seven.lutrijabih.pmsm.entity.Sports
import app.android.seven.lutrijabih.pmsm.entity.Tournaments

/**
 * The lists are non-null, so an absent section must still be passed as an empty list.
 */
data class MetaData (
        val sports : List<Sports>,
        val categories : List<Categories>,
        val tournaments : List<Tournaments>,
        val markets : List<Markets>,
        val marketGroups : List<MarketGroups>,
        val marketOfferTemplates: List<MarketTemplateItem>
)
