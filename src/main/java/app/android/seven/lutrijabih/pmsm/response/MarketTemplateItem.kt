/*
 * Pairs a sport id with a nested list of TablesItem groups.
 */
package app.android.seven.lutrijabih.pmsm.response

import app.android.seven.lutrijabih.pmsm.entity.TablesItem

data class MarketTemplateItem(
        val sportId: Int ,
        val tables :  List<List<TablesItem>>)
