/*
 * Defines the app's Room database: the entity classes that become its tables, the Gson-based
 * converters that let list and map fields be stored as text, and one DAO accessor per area of data
 * (the betslip, the sports offer, live betting, rules, messages and product info). Room generates
 * the concrete subclass and the DAO implementations behind these abstract methods. Callers get a
 * DAO from the built database and run their queries through it. Every DAO depends on the entity
 * list and version below matching what is already stored on the device.
 */
package app.android.seven.lutrijabih.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.android.seven.lutrijabih.database.converters.BootstrapInfoConverters
import app.android.seven.lutrijabih.database.converters.DataTypeConverter
import app.android.seven.lutrijabih.database.converters.RuleInfoConverter
import app.android.seven.lutrijabih.database.dao.BetslipBetDao
import app.android.seven.lutrijabih.database.dao.BootstrapInfoDao
import app.android.seven.lutrijabih.database.dao.CategoriesDao
import app.android.seven.lutrijabih.database.dao.CombiningMarketsDao
import app.android.seven.lutrijabih.database.dao.FavoriteMarketsDao
import app.android.seven.lutrijabih.database.dao.LiveBetslipDao
import app.android.seven.lutrijabih.database.dao.LiveFavoriteDao
import app.android.seven.lutrijabih.database.dao.LiveInfoDao
import app.android.seven.lutrijabih.database.dao.LiveRulesDao
import app.android.seven.lutrijabih.database.dao.MarketGroupsDao
import app.android.seven.lutrijabih.database.dao.MarketsDao
import app.android.seven.lutrijabih.database.dao.OfferTemplateDao
import app.android.seven.lutrijabih.database.dao.OutcomesDao
import app.android.seven.lutrijabih.database.dao.RuleItemDao
import app.android.seven.lutrijabih.database.dao.RulesDataDao
import app.android.seven.lutrijabih.database.dao.SMInfoDao
import app.android.seven.lutrijabih.database.dao.SmConfigDao
import app.android.seven.lutrijabih.database.dao.SportsDao
import app.android.seven.lutrijabih.database.dao.TokenDao
import app.android.seven.lutrijabih.database.dao.TournamentsDao
import app.android.seven.lutrijabih.database.dao.UserMessagesDao
import app.android.seven.lutrijabih.live.maper.LiveBetslipItem
import app.android.seven.lutrijabih.live.maper.LiveFavoriteData
import app.android.seven.lutrijabih.live.maper.LiveRules
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.entity.Categories
import app.android.seven.lutrijabih.pmsm.entity.MarketGroups
import app.android.seven.lutrijabih.pmsm.entity.Markets
import app.android.seven.lutrijabih.pmsm.entity.Outcomes
import app.android.seven.lutrijabih.pmsm.entity.SmConfigFilterData
import app.android.seven.lutrijabih.pmsm.entity.Sports
import app.android.seven.lutrijabih.pmsm.entity.TablesItem
import app.android.seven.lutrijabih.pmsm.entity.Tournaments
import app.android.seven.lutrijabih.pmsm.entity.UserFavoritesMarkets
import app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData
import app.android.seven.lutrijabih.sportsbook.mapper.BootstrapInfo
import app.android.seven.lutrijabih.sportsbook.mapper.MessagesData
import app.android.seven.lutrijabih.sportsbook.mapper.ProductData
import app.android.seven.lutrijabih.sportsbook.mapper.RuleItem
import app.android.seven.lutrijabih.sportsbook.mapper.RulesData
import app.android.seven.lutrijabih.sportsbook.mapper.SMProductData
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData

/**
 * Each class listed here becomes a table, and the DAO queries name those tables (for example
 * bets_data_table or live_rules_table). Room compares this schema with the one stored on the
 * device when it opens the database, so any change to a listed entity's columns also needs a new
 * version number. With exportSchema false, Room writes no schema file at build time.
 */
@Database(
    entities = arrayOf(
    BetslipBets::class,
    Sports::class,
    Categories::class,
    Tournaments::class,
    MarketGroups::class,
    Markets::class,
    Outcomes::class,
    TokenData::class,
    ProductData::class,
    SmConfigFilterData::class,
    BootstrapInfo::class,
    CombiningMarketsData::class,
    TablesItem::class,
    UserFavoritesMarkets::class,
    MessagesData::class,
         SMProductData::class,
         RulesData::class,
         RuleItem::class,
         LiveBetslipItem::class,
         LiveFavoriteData::class,
    LiveRules::class),
    version = 24, exportSchema = false)
/**
 * The converters are registered on the database, so Room may use them for fields in any entity or
 * DAO. Two converters must not handle the same pair of types, or Room cannot choose between them.
 */
@TypeConverters(DataTypeConverter::class, RuleInfoConverter::class, BootstrapInfoConverters::class)
abstract class MainDataBase : RoomDatabase() {

    //betslip
    abstract fun betslipBetDao(): BetslipBetDao

    //offer
    abstract fun sportDao(): SportsDao
    abstract fun categoriesDao(): CategoriesDao
    abstract fun tournamentsDao(): TournamentsDao
    abstract fun marketGroupsDao(): MarketGroupsDao
    abstract fun marketsDao(): MarketsDao
    abstract fun outcomesDao(): OutcomesDao
    /**
     * Serves the BootstrapInfo entity, whose queries read a single row from bootstrap_info.
     */
    abstract fun bootstrapInfoDao(): BootstrapInfoDao
    abstract fun tokensDao(): TokenDao
    /**
     * Despite its name, this DAO serves the ProductData entity, stored in live_info_table.
     */
    abstract fun liveInfoDao(): LiveInfoDao
    abstract fun smConfigFilterDao(): SmConfigDao
    /**
     * Returns the DAO for TablesItem rows in markets_offer_template_table.
     */
    abstract fun offerTemplateDab(): OfferTemplateDao
    abstract fun combiningMarketsDao(): CombiningMarketsDao
    abstract fun favoriteMarketsDao(): FavoriteMarketsDao
    abstract fun messagesDataDao(): UserMessagesDao
    /**
     * Serves SMProductData rows in sm_info_table, read one row at a time.
     */
    abstract fun smInfoDao(): SMInfoDao
    abstract fun rulesDataDao(): RulesDataDao
    abstract fun ruleItemDao(): RuleItemDao
    abstract fun liveBetslipDao(): LiveBetslipDao
    abstract fun liveFavoriteDao(): LiveFavoriteDao
    abstract fun liveRulesDao(): LiveRulesDao
}
