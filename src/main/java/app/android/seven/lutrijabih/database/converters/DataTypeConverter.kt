/*
 * Turns list and map fields into JSON text columns for Room and turns them back again with Gson.
 * Each writer and reader must agree on the JSON shape. Every call builds its own Gson instance,
 * and no state is kept between calls.
 */
package app.android.seven.lutrijabih.database.converters

import androidx.room.TypeConverter
import app.android.seven.lutrijabih.pmsm.entity.MarketOfferTemplatesOutcomes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DataTypeConverter{

    @TypeConverter
    fun fromStringListToString(stringList: List<String>?): String? {

        return if (stringList == null) {
            null
        } else Gson().toJson(stringList)
    }

    @TypeConverter
    fun fromStringToStringList(value: String?): List<String> {
        // TypeToken keeps the generic element type at runtime, which Gson needs because the list
        // type is erased. For example, ["a","b"] parses back into a list holding a and b.
        val listType = object : TypeToken<ArrayList<String?>?>() {}.type
        // A null column, which the writer stores for a null list, reads back as an empty list.
        if (value == null) return emptyList()
        return Gson().fromJson<ArrayList<String>>(value, listType)
    }
    @TypeConverter
    fun fromMarketOfferTemplatesOutcomesListListToString(marketOfferTemplatesOutcomesList: List<MarketOfferTemplatesOutcomes>?): String? {

        return if (marketOfferTemplatesOutcomesList == null) {
            null
        } else Gson().toJson(marketOfferTemplatesOutcomesList)
    }

    @TypeConverter
    fun fromStringToMarketOfferTemplatesOutcomesListList(value: String?):  List<MarketOfferTemplatesOutcomes>? {
        return value?.let {
            // Parses the text as a typed array and spreads it into a read-only list, so no
            // TypeToken is needed here. A null column stays null.
            listOf(*Gson().fromJson(value, Array<MarketOfferTemplatesOutcomes>::class.java))
        }
    }

    @TypeConverter
    fun fromHashMapToString(hMap: HashMap<String, List<Int>>?): String? {
        if (hMap == null) return null

        return Gson().toJson(hMap)
    }

    @TypeConverter
    fun fromStringToHashMap(value: String?): HashMap<String, List<Int>>? {
        val type = object : TypeToken<HashMap<String, List<Int>>>() {}.type
        // A null column gives null, matching the null the writer stores for a null map. The text
        // {"1":[2,3]} reads back as key "1" mapped to the list [2, 3].
        if (value == null) return null

        return Gson().fromJson(value, type)
    }



    /**
     * This pair takes and returns non-null types. A null column therefore cannot be read through
     * it.
     */
    @TypeConverter
    fun fromIntListToString(data: List<Int>): String = Gson().toJson(data)

    @TypeConverter
    fun fromStringToIntList(data: String): List<Int> {
        val listType = object : TypeToken<ArrayList<Int?>?>() {}.type
        return Gson().fromJson<ArrayList<Int>>(data, listType)
    }
}
