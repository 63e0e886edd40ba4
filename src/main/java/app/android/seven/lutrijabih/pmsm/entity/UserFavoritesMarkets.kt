/*
 * Mutable record pairing an id and sport id with a nullable favorite flag.
 */
package app.android.seven.lutrijabih.pmsm.entity

data class UserFavoritesMarkets(

    var id:Int? = 0,
    var sportId:Int? =0,
    var userFavoriteBet: Boolean? =false)
