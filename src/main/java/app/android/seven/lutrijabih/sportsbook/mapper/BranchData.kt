/*
 * Gson model for one branch entry as listed in BranchCodes.data, where each JSON key maps
 * one-to-one onto the field of the same name.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no serialized name and is the only var, so it can be flipped after parsing while
 * the other fields stay fixed.
 */
data class BranchData(@SerializedName("id")
                      val id: String,
                      @SerializedName("code")
                      val code: String,
                      @SerializedName("regionCode")
                      val regionCode: String,
                      @SerializedName("postalCode")
                      val postalCode: String,
                      @SerializedName("placeName")
                      val placeName: String,
                      @SerializedName("address")
                      val address: String,
                      @SerializedName("creatorId")
                      val creatorId: Int,
                      @SerializedName("creationDate")
                      val creationDate: String,

                      var isSelected: Boolean = false)
