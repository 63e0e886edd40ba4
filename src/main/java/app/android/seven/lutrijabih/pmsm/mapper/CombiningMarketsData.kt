/*
 * Maps string keys to lists of ints, alongside an id that defaults to 0.
 */
package app.android.seven.lutrijabih.pmsm.mapper

import java.util.HashMap

data class CombiningMarketsData(val id: Int = 0, val allowedCombiningMarkets: HashMap<String, List<Int>> = HashMap())
