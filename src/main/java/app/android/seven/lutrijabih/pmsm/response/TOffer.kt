/*
 * Wraps a single TopOfferData value held in the data property.
 */
package app.android.seven.lutrijabih.pmsm.response

data class TOffer(
    val data: TopOfferData
)
