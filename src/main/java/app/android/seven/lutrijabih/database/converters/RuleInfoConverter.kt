/*
 * Stores rule data as JSON text columns for Room with Gson: lists of rule types, string-keyed maps
 * of combination types, and a list of doubles. List readers parse the text as a typed array and
 * wrap it in a list. Map and double-list readers parse through TypeToken types.
 */
package app.android.seven.lutrijabih.database.converters

import androidx.room.TypeConverter
import app.android.seven.lutrijabih.sportsbook.mapper.BetCombinationItem
import app.android.seven.lutrijabih.sportsbook.mapper.BlockedBetCombination
import app.android.seven.lutrijabih.sportsbook.mapper.LinkedBetsItem
import app.android.seven.lutrijabih.sportsbook.mapper.RuleInfo
import app.android.seven.lutrijabih.sportsbook.mapper.TournamentCombinations
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * JSON converters for the rule structures. Each writer stores a null column for a null input, and
 * each reader parses the JSON back into the matching type; a null column reads back as null, or as
 * an empty list where the type is not nullable.
 */
class RuleInfoConverter {
    @TypeConverter
    fun fromListToString(
        list: List<RuleInfo>?
    ): String? {

        return if (list == null) {
            null
        } else Gson().toJson(list)
    }

    @TypeConverter
    fun stringToList(value: String?):  List<RuleInfo> {

        // A null list is written as a null column but read back as an empty list, so null is not
        // kept across a round trip.
        return value?.let { listOf(*Gson().fromJson(it, Array<RuleInfo>::class.java)) } ?: emptyList()

    }

    @TypeConverter
    fun fromListToStringTournamentCombinations(
        list: List<TournamentCombinations>?
    ): String? {

        return if (list == null) {
            null
        } else Gson().toJson(list)
    }

    @TypeConverter
    fun stringToListTournamentCombinations(value: String?):  List<TournamentCombinations> {

        // Like stringToList, this returns an empty list for a null column, never null.
        return value?.let { listOf(*Gson().fromJson(it, Array<TournamentCombinations>::class.java)) } ?: emptyList()

    }

    @TypeConverter
    fun fromListToStringLinkedBetsItem(
        list: List<LinkedBetsItem>?
    ): String? {

        return if (list == null) {
            null
        } else Gson().toJson(list)
    }

    @TypeConverter
    fun stringToListLinkedBetsItem(value: String?):  List<LinkedBetsItem>? {

        // Unlike the two list readers above, this one keeps null for a null column.
        return value?.let { listOf(*Gson().fromJson(it, Array<LinkedBetsItem>::class.java)) }

    }

    @TypeConverter
    fun fromHashMapToStringBetCombinationItem(
        map: HashMap<String, BetCombinationItem>?
    ): String? {

        return if (map == null) {
            null
        } else Gson().toJson(map)
    }

    @TypeConverter
    fun stringToHashMapBetCombinationItem(value: String?): HashMap<String, BetCombinationItem>? {
        val type = object : TypeToken<HashMap<String, BetCombinationItem>>() {}.type
         // There is no explicit null check: Gson returns null when given null text, so a null
         // column reads back as a null map.
         return Gson().fromJson(value, type)

    }

    @TypeConverter
    fun fromListBlockedCombinationsToString(
        list: HashMap<String, BlockedBetCombination>?
    ): String? {

        return if (list == null) {
            null
        } else Gson().toJson(list)
    }

    @TypeConverter
    fun stringToListBlockedCombinations(value: String?):  HashMap<String, BlockedBetCombination>? {
        val type = object : TypeToken<HashMap<String, BlockedBetCombination>>() {}.type
         // Reads the string-keyed map through a TypeToken. A null column again yields null through
         // Gson's handling of null input.
         return Gson().fromJson(value, type)

    }

    @TypeConverter
    fun fromListOfDoubleToString(
        list: ArrayList<Double>?
    ): String? {

        return if (list == null) {
            null
        } else Gson().toJson(list)
    }

    @TypeConverter
    fun stringToListOfDouble(value: String?):  ArrayList<Double>? {
        val type = object : TypeToken<ArrayList<Double>>() {}.type
         // For example, the text [1.5,2.0] reads back as an ArrayList holding 1.5 and 2.0. A null
         // column gives null.
         return Gson().fromJson(value, type)

    }
}
