package app.android.seven.lutrijabih.pmsm.response

import com.google.gson.annotations.SerializedName

/**
 * Body of api/v1/meta; the meta lists sit under "data".
 */
data class Meta(
    @SerializedName("data")
    val data: MetaData
)
