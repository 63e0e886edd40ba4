/*
 * Groups the bootstrap payload: product list, client, cm data, main URLs and application settings.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class BootstrapResponse(
    val products : ArrayList<ProductData> ,
    val client : ClientData ,
    val cm : CMData ,
    val mainUrls : BootMainUrls ,
    val applicationSettings : BootAppSettings
)
