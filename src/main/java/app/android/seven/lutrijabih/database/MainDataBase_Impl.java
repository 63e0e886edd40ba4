/*
 * Defines the on-device SQLite schema of twenty-one tables and hands out twenty-one cached DAO
 * implementations that all work through this one database instance. The open helper built in
 * createOpenHelper drives everything else. On a new file it runs createAllTables and writes the
 * schema identity into room_master_table. On later opens the library checks that identity, and
 * after a migration it calls onValidateSchema. That method rebuilds the expected layout of each
 * table and compares it with what is on disk. The same table names must stay in step across the
 * CREATE statements, the validation blocks, dropAllTables, the invalidation tracker list and
 * clearAllTables, or opening fails, observers miss writes, or tables survive a wipe.
 */
package app.android.seven.lutrijabih.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.android.seven.lutrijabih.database.dao.BetslipBetDao;
import app.android.seven.lutrijabih.database.dao.BetslipBetDao_Impl;
import app.android.seven.lutrijabih.database.dao.BootstrapInfoDao;
import app.android.seven.lutrijabih.database.dao.BootstrapInfoDao_Impl;
import app.android.seven.lutrijabih.database.dao.CategoriesDao;
import app.android.seven.lutrijabih.database.dao.CategoriesDao_Impl;
import app.android.seven.lutrijabih.database.dao.CombiningMarketsDao;
import app.android.seven.lutrijabih.database.dao.CombiningMarketsDao_Impl;
import app.android.seven.lutrijabih.database.dao.FavoriteMarketsDao;
import app.android.seven.lutrijabih.database.dao.FavoriteMarketsDao_Impl;
import app.android.seven.lutrijabih.database.dao.LiveBetslipDao;
import app.android.seven.lutrijabih.database.dao.LiveBetslipDao_Impl;
import app.android.seven.lutrijabih.database.dao.LiveFavoriteDao;
import app.android.seven.lutrijabih.database.dao.LiveFavoriteDao_Impl;
import app.android.seven.lutrijabih.database.dao.LiveInfoDao;
import app.android.seven.lutrijabih.database.dao.LiveInfoDao_Impl;
import app.android.seven.lutrijabih.database.dao.LiveRulesDao;
import app.android.seven.lutrijabih.database.dao.LiveRulesDao_Impl;
import app.android.seven.lutrijabih.database.dao.MarketGroupsDao;
import app.android.seven.lutrijabih.database.dao.MarketGroupsDao_Impl;
import app.android.seven.lutrijabih.database.dao.MarketsDao;
import app.android.seven.lutrijabih.database.dao.MarketsDao_Impl;
import app.android.seven.lutrijabih.database.dao.OfferTemplateDao;
import app.android.seven.lutrijabih.database.dao.OfferTemplateDao_Impl;
import app.android.seven.lutrijabih.database.dao.OutcomesDao;
import app.android.seven.lutrijabih.database.dao.OutcomesDao_Impl;
import app.android.seven.lutrijabih.database.dao.RuleItemDao;
import app.android.seven.lutrijabih.database.dao.RuleItemDao_Impl;
import app.android.seven.lutrijabih.database.dao.RulesDataDao;
import app.android.seven.lutrijabih.database.dao.RulesDataDao_Impl;
import app.android.seven.lutrijabih.database.dao.SMInfoDao;
import app.android.seven.lutrijabih.database.dao.SMInfoDao_Impl;
import app.android.seven.lutrijabih.database.dao.SmConfigDao;
import app.android.seven.lutrijabih.database.dao.SmConfigDao_Impl;
import app.android.seven.lutrijabih.database.dao.SportsDao;
import app.android.seven.lutrijabih.database.dao.SportsDao_Impl;
import app.android.seven.lutrijabih.database.dao.TokenDao;
import app.android.seven.lutrijabih.database.dao.TokenDao_Impl;
import app.android.seven.lutrijabih.database.dao.TournamentsDao;
import app.android.seven.lutrijabih.database.dao.TournamentsDao_Impl;
import app.android.seven.lutrijabih.database.dao.UserMessagesDao;
import app.android.seven.lutrijabih.database.dao.UserMessagesDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database the library instantiates in place of the abstract MainDataBase. It owns
 * the open-helper callback, the invalidation tracker and one lazily created DAO behind each
 * abstract accessor of the parent class, so callers reach every table through this single object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDataBase_Impl extends MainDataBase {
  // Every DAO field starts null and is filled at most once by its accessor while holding the
  // instance lock. volatile makes the filled reference visible to threads that take the unlocked
  // fast path in the accessor, so they never see a half-built object.
  private volatile RulesDataDao _rulesDataDao;

  private volatile RuleItemDao _ruleItemDao;

  // Served by messagesDataDao, which returns this type under a differently named accessor.
  private volatile UserMessagesDao _userMessagesDao;

  // Served by tokensDao rather than an accessor named after the field.
  private volatile TokenDao _tokenDao;

  private volatile BootstrapInfoDao _bootstrapInfoDao;

  private volatile LiveInfoDao _liveInfoDao;

  // Served by smInfoDao; the field name keeps the capital M of the type's prefix.
  private volatile SMInfoDao _sMInfoDao;

  private volatile LiveFavoriteDao _liveFavoriteDao;

  private volatile LiveBetslipDao _liveBetslipDao;

  private volatile LiveRulesDao _liveRulesDao;

  // Served by sportDao, whose name differs from the SportsDao type it returns.
  private volatile SportsDao _sportsDao;

  private volatile MarketsDao _marketsDao;

  private volatile CategoriesDao _categoriesDao;

  private volatile TournamentsDao _tournamentsDao;

  private volatile OutcomesDao _outcomesDao;

  // Served by offerTemplateDab, the accessor name exactly as MainDataBase declares it.
  private volatile OfferTemplateDao _offerTemplateDao;

  private volatile MarketGroupsDao _marketGroupsDao;

  private volatile FavoriteMarketsDao _favoriteMarketsDao;

  private volatile BetslipBetDao _betslipBetDao;

  // Served by smConfigFilterDao, whose name differs from the SmConfigDao type.
  private volatile SmConfigDao _smConfigDao;

  private volatile CombiningMarketsDao _combiningMarketsDao;

  // The library calls this once while initialising the database to obtain the open helper. Nothing
  // in the delegate below runs here. The creation, migration, validation and open callbacks fire
  // only when the returned helper first opens the file, typically on the first read or write
  // through a DAO.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 24 passed to Delegate is the schema version. RoomOpenHelper compares it with the version
    // stored in the file to decide between create, migrate and plain open. It also compares the
    // two hash strings after the delegate with the hash saved in room_master_table and throws if
    // neither matches. So a change to any table has to come with a new version and new hashes, or
    // the app fails on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
      // Runs on a brand-new file, and again right after dropAllTables during a destructive
      // migration. Because each statement uses IF NOT EXISTS, a table that already exists is left
      // untouched instead of making the whole create fail, but it also keeps whatever columns it
      // already had.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Two required integers with id as the key. A second row with an existing id cannot sit
        // beside the first; whether it replaces or fails depends on the conflict strategy of the
        // DAO that writes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rules_version` (`id` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key id_rule is TEXT, so rules are matched by exact string: "7" and "07" are
        // different rows. Every other column here allows null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rule_item` (`id_rule` TEXT NOT NULL, `id_rule_type` TEXT, `rule_active` TEXT, `rule_name` TEXT, `max_normal_ticket_payout` TEXT, `max_system_ticket_payout` TEXT, `id_lotto` TEXT, PRIMARY KEY(`id_rule`))");
        // AUTOINCREMENT means SQLite keeps the highest id used in sqlite_sequence and never hands
        // it out again. For example, after rows 1 to 3 exist and all rows are deleted, including
        // by clearAllTables below, the next message still gets id 4.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL)");
        // Eight columns, all NOT NULL, so every token column must be supplied as a non-null string
        // when a row is written, or the insert fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `token` (`id` INTEGER NOT NULL, `it_bih` TEXT NOT NULL, `it_bih_bet` TEXT NOT NULL, `it_bih_prt` TEXT NOT NULL, `access_token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `sevenAccessToken` TEXT NOT NULL, `sevenId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the integer client_id, with eleven required text columns. A row missing any of
        // the URL or client fields is rejected by the NOT NULL constraints rather than stored
        // half-empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_info` (`client_id` INTEGER NOT NULL, `client_uuid` TEXT NOT NULL, `client_currency` TEXT NOT NULL, `client_title` TEXT NOT NULL, `client_name` TEXT NOT NULL, `cm_url` TEXT NOT NULL, `cm_username` TEXT NOT NULL, `cm_token` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `socketUrl` TEXT NOT NULL, `scoutUrl` TEXT NOT NULL, `lutrijaBaseUrl` TEXT NOT NULL, PRIMARY KEY(`client_id`))");
        // One row per companyProductId with ten required text columns. Its first four columns have
        // the same names and types as sm_info further down, but the two tables are separate and
        // are written independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_info` (`companyProductId` INTEGER NOT NULL, `name` TEXT NOT NULL, `cpvUuid` TEXT NOT NULL, `companyProductUuid` TEXT NOT NULL, `liveSevenBaseUrl` TEXT NOT NULL, `liveAddTicketUrl` TEXT NOT NULL, `liveAddTicketSource` TEXT NOT NULL, `liveCheckTicket` TEXT NOT NULL, `liveCheckTicketSource` TEXT NOT NULL, `liveBaseUrl` TEXT NOT NULL, `liveConfigUrl` TEXT NOT NULL, PRIMARY KEY(`companyProductId`))");
        // A match can appear only once, since matchId alone is the key; sportId is stored with it
        // but does not take part in uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_favorites` (`matchId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`matchId`))");
        // Twenty-six columns with matchId as the only key, so the table can hold at most one
        // betslip row per match at a time. mboName is the single nullable column; the others,
        // including the REAL odd value, must always be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_betslip_items` (`matchId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `idTeam1` INTEGER NOT NULL, `team1Name` TEXT NOT NULL, `team1ShortName` TEXT NOT NULL, `idTeam2` INTEGER NOT NULL, `team2Name` TEXT NOT NULL, `team2ShortName` TEXT NOT NULL, `tournamentPrefix` TEXT NOT NULL, `bettingStatus` INTEGER NOT NULL, `matchActive` INTEGER NOT NULL, `active` INTEGER NOT NULL, `idMb` TEXT NOT NULL, `idBet` TEXT NOT NULL, `mbSpecialValue` TEXT NOT NULL, `mbActive` INTEGER NOT NULL, `mainBetName` TEXT NOT NULL, `idMbo` TEXT NOT NULL, `idBo` TEXT NOT NULL, `mboType` TEXT NOT NULL, `mboOddValue` REAL NOT NULL, `mboActive` INTEGER NOT NULL, `mboName` TEXT, `updateStatus` INTEGER NOT NULL, `eTime` INTEGER NOT NULL, `isFix` INTEGER NOT NULL, PRIMARY KEY(`matchId`))");
        // Keyed by idRule. The column types written here must stay identical to the validation
        // block for live_rules, including the INTEGER type of name, or validation reports a
        // mismatch after any migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_rules` (`idRule` INTEGER NOT NULL, `name` INTEGER NOT NULL, `message` TEXT NOT NULL, `ticketType` INTEGER NOT NULL, `placeholders` TEXT NOT NULL, PRIMARY KEY(`idRule`))");
        // shortName and position may be null; name, iconCode and numberOfEvents are required for
        // every sport row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sport` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT, `iconCode` TEXT NOT NULL, `numberOfEvents` INTEGER NOT NULL, `position` INTEGER, PRIMARY KEY(`id`))");
        // Each category carries its sportId as a plain integer with no foreign key, so deleting a
        // sport leaves its categories in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT, `isoCode` TEXT NOT NULL, `position` INTEGER, `numberOfEvents` INTEGER, PRIMARY KEY(`id`))");
        // Tournaments store both categoryId and sportId as plain required integers with no foreign
        // keys, so nothing in the schema forces them to refer to existing rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tournaments` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `shortName` TEXT, `name` TEXT NOT NULL, `abbreviation` TEXT, `position` INTEGER, `numberOfEvents` INTEGER, `sportId` INTEGER NOT NULL, `isGrouped` INTEGER NOT NULL, `prefix` TEXT, PRIMARY KEY(`id`))");
        // Every column except marketGroups allows null, including the key. In SQLite a single
        // INTEGER primary key aliases the rowid, so a row inserted with a null id receives the
        // next rowid instead of being stored with a null key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `markets` (`id` INTEGER, `sportId` INTEGER, `isSpecial` INTEGER, `name` TEXT, `shortName` TEXT, `position` INTEGER, `displayModeType` INTEGER, `marketGroups` TEXT NOT NULL, `outcomesSize` INTEGER, `userFavoriteBet` INTEGER, PRIMARY KEY(`id`))");
        // All five columns are nullable. Because id is the lone INTEGER key, a null id on insert
        // is replaced by a fresh rowid, as in markets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outcomes` (`id` INTEGER, `name` TEXT, `shortName` TEXT, `position` INTEGER, `marketId` INTEGER, PRIMARY KEY(`id`))");
        // overviewPosition and outcomes are required TEXT, so any list-like value the entity holds
        // must be turned into a string before it reaches this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer_template` (`id` INTEGER NOT NULL, `overviewPosition` TEXT NOT NULL, `outcomes` TEXT NOT NULL, `sportId` INTEGER, `betName` TEXT, `betShortName` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike markets, every column here except shortName is NOT NULL, including position and
        // isSpecial.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `market_groups` (`id` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT, `position` INTEGER NOT NULL, `isSpecial` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Three nullable integers keyed by id. The INTEGER key aliases the rowid, so a null id
        // becomes a fresh rowid on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites_markets` (`id` INTEGER, `sportId` INTEGER, `userFavoriteBet` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by eventMarketOutcomeId alone, so a single outcome can be on the betslip only
        // once. Both odd and oldOdd are required REAL values, and the booleans are stored as
        // INTEGER 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `betslip_bets` (`eventMarketOutcomeId` INTEGER NOT NULL, `eventMarketId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `odd` REAL NOT NULL, `marketId` INTEGER NOT NULL, `marketOutcomeId` INTEGER NOT NULL, `specialValues` TEXT NOT NULL, `matchName` TEXT NOT NULL, `matchDateTime` TEXT NOT NULL, `betName` TEXT NOT NULL, `betOutcomeName` TEXT NOT NULL, `isFix` INTEGER NOT NULL, `isWays` INTEGER NOT NULL, `oldOdd` REAL NOT NULL, `isEventActive` INTEGER NOT NULL, `isMarketActive` INTEGER NOT NULL, `isOutcomeActive` INTEGER NOT NULL, PRIMARY KEY(`eventMarketOutcomeId`))");
        // Every column is a required integer, so flags such as todayActive and counts such as
        // comingSoonHours all need a value whenever the row is written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_config` (`id` INTEGER NOT NULL, `todayActive` INTEGER NOT NULL, `allActive` INTEGER NOT NULL, `comingSoonActive` INTEGER NOT NULL, `nextDaysActive` INTEGER NOT NULL, `comingSoonHours` INTEGER NOT NULL, `nextDaysValue` INTEGER NOT NULL, `offerDateRangeValue` INTEGER NOT NULL, `loadFullOffer` INTEGER NOT NULL, `reofferTimeout` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Uses the same four leading columns as live_info, but as its own table with its own key
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_info` (`companyProductId` INTEGER NOT NULL, `name` TEXT NOT NULL, `cpvUuid` TEXT NOT NULL, `companyProductUuid` TEXT NOT NULL, PRIMARY KEY(`companyProductId`))");
        // One required TEXT column, allowedCombiningMarkets, per id. Any collection held by the
        // entity must arrive here already turned into a single string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `combination_markets` (`id` INTEGER NOT NULL, `allowedCombiningMarkets` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The library's own bookkeeping table, created after the app tables so that a file holding
        // it has the whole schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so creating again overwrites the
        // stored identity hash instead of adding a second row. On later opens the library reads
        // this row back and compares it with the hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad16ce9465aa36af5a337df1ea40cec5')");
      }

      // Called by the library during a destructive migration, before createAllTables rebuilds
      // everything, so all stored data in these tables is lost. It is not used for ordinary
      // upgrades where a migration path exists.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the drop order does not matter. Any new table must
        // be added here as well, or it survives a destructive migration with its old layout.
        _db.execSQL("DROP TABLE IF EXISTS `rules_version`");
        _db.execSQL("DROP TABLE IF EXISTS `rule_item`");
        _db.execSQL("DROP TABLE IF EXISTS `user_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `token`");
        _db.execSQL("DROP TABLE IF EXISTS `bootstrap_info`");
        _db.execSQL("DROP TABLE IF EXISTS `live_info`");
        _db.execSQL("DROP TABLE IF EXISTS `live_favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `live_betslip_items`");
        _db.execSQL("DROP TABLE IF EXISTS `live_rules`");
        _db.execSQL("DROP TABLE IF EXISTS `sport`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `tournaments`");
        _db.execSQL("DROP TABLE IF EXISTS `markets`");
        _db.execSQL("DROP TABLE IF EXISTS `outcomes`");
        _db.execSQL("DROP TABLE IF EXISTS `offer_template`");
        _db.execSQL("DROP TABLE IF EXISTS `market_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `favorites_markets`");
        _db.execSQL("DROP TABLE IF EXISTS `betslip_bets`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_config`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_info`");
        _db.execSQL("DROP TABLE IF EXISTS `combination_markets`");
        // Registered database callbacks learn of the destructive migration only after every table
        // is gone. Their hook therefore sees an empty schema, not the old data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file so that registered callbacks can seed or inspect
      // the freshly created tables. It is skipped on ordinary opens of an existing file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Publishes the open connection to the base class first. Base-class operations and the
        // tracker set up on the next line depend on it, so it must come before any callback that
        // might query.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before user callbacks run. Writes
        // made from those callbacks or from DAOs afterwards can then be reported to observers of
        // the tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the version's migrations are applied. It removes the library's
      // full-text-search sync triggers so that migrations can alter tables freely; this schema
      // declares no shadow tables, so normally there is nothing to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty. No post-migration step is needed because no full-text-search triggers have to
      // be rebuilt here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called by the library after migrations, and in some open paths, to prove that the file's
      // tables match what the entities expect. It checks the twenty-one tables one by one and
      // returns at the first difference. An invalid result makes RoomOpenHelper throw, so the app
      // does not start with a table whose layout differs from its entity.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, SQL type, notNull, primary-key position, default value and its
        // origin. Worked example: id is INTEGER, notNull true, position 1 (first key column);
        // version is INTEGER, notNull true, position 0 (not in the key). The map size 2 is simply
        // the number of columns.
        final HashMap<String, TableInfo.Column> _columnsRulesVersion = new HashMap<String, TableInfo.Column>(2);
        _columnsRulesVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesVersion.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that this table should have no foreign keys and no indices. Adding
        // either to the entity means adding it here and in the CREATE statement together.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRulesVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRulesVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRulesVersion = new TableInfo("rules_version", _columnsRulesVersion, _foreignKeysRulesVersion, _indicesRulesVersion);
        // Reads what is actually in the file for this table: its columns, foreign keys and
        // indices. A table that is missing comes back with no columns and therefore fails the
        // comparison below.
        final TableInfo _existingRulesVersion = TableInfo.read(_db, "rules_version");
        // The comparison covers names, types, nullability and key positions. On the first mismatch
        // the method returns at once, so later tables are not checked until this one is fixed.
        if (!_infoRulesVersion.equals(_existingRulesVersion)) {
          // The message names the table and its entity class and prints both layouts one after the
          // other, so the log shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "rules_version(app.android.seven.lutrijabih.sportsbook.mapper.RulesData).\n"
                  + " Expected:\n" + _infoRulesVersion + "\n"
                  + " Found:\n" + _existingRulesVersion);
        }
        // Seven columns. Only id_rule is NOT NULL, and it is the first key column, matching its
        // TEXT PRIMARY KEY in the CREATE statement; the other six are nullable.
        final HashMap<String, TableInfo.Column> _columnsRuleItem = new HashMap<String, TableInfo.Column>(7);
        _columnsRuleItem.put("id_rule", new TableInfo.Column("id_rule", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleItem.put("id_rule_type", new TableInfo.Column("id_rule_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleItem.put("rule_active", new TableInfo.Column("rule_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleItem.put("rule_name", new TableInfo.Column("rule_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleItem.put("max_normal_ticket_payout", new TableInfo.Column("max_normal_ticket_payout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleItem.put("max_system_ticket_payout", new TableInfo.Column("max_system_ticket_payout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleItem.put("id_lotto", new TableInfo.Column("id_lotto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleItem = new TableInfo("rule_item", _columnsRuleItem, _foreignKeysRuleItem, _indicesRuleItem);
        final TableInfo _existingRuleItem = TableInfo.read(_db, "rule_item");
        if (!_infoRuleItem.equals(_existingRuleItem)) {
          return new RoomOpenHelper.ValidationResult(false, "rule_item(app.android.seven.lutrijabih.sportsbook.mapper.RuleItem).\n"
                  + " Expected:\n" + _infoRuleItem + "\n"
                  + " Found:\n" + _existingRuleItem);
        }
        // The id is notNull with key position 1; AUTOINCREMENT does not take part in the
        // comparison. title and message are both required, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserMessages = new HashMap<String, TableInfo.Column>(3);
        _columnsUserMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMessages.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMessages.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMessages = new TableInfo("user_messages", _columnsUserMessages, _foreignKeysUserMessages, _indicesUserMessages);
        final TableInfo _existingUserMessages = TableInfo.read(_db, "user_messages");
        if (!_infoUserMessages.equals(_existingUserMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "user_messages(app.android.seven.lutrijabih.sportsbook.mapper.MessagesData).\n"
                  + " Expected:\n" + _infoUserMessages + "\n"
                  + " Found:\n" + _existingUserMessages);
        }
        // Eight required columns with id as the only key. Changing nullability in the entity
        // without changing the CREATE statement fails here after the next migration.
        final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(8);
        _columnsToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("it_bih", new TableInfo.Column("it_bih", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("it_bih_bet", new TableInfo.Column("it_bih_bet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("it_bih_prt", new TableInfo.Column("it_bih_prt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("sevenAccessToken", new TableInfo.Column("sevenAccessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("sevenId", new TableInfo.Column("sevenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToken = new TableInfo("token", _columnsToken, _foreignKeysToken, _indicesToken);
        final TableInfo _existingToken = TableInfo.read(_db, "token");
        if (!_infoToken.equals(_existingToken)) {
          return new RoomOpenHelper.ValidationResult(false, "token(app.android.seven.lutrijabih.sportsbook.mapper.TokenData).\n"
                  + " Expected:\n" + _infoToken + "\n"
                  + " Found:\n" + _existingToken);
        }
        // Twelve entries, matching the capacity. client_id is key position 1 and all eleven text
        // columns are notNull.
        final HashMap<String, TableInfo.Column> _columnsBootstrapInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsBootstrapInfo.put("client_id", new TableInfo.Column("client_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("client_uuid", new TableInfo.Column("client_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("client_currency", new TableInfo.Column("client_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("client_title", new TableInfo.Column("client_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("client_name", new TableInfo.Column("client_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("cm_url", new TableInfo.Column("cm_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("cm_username", new TableInfo.Column("cm_username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("cm_token", new TableInfo.Column("cm_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("socketUrl", new TableInfo.Column("socketUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("scoutUrl", new TableInfo.Column("scoutUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBootstrapInfo.put("lutrijaBaseUrl", new TableInfo.Column("lutrijaBaseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBootstrapInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBootstrapInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBootstrapInfo = new TableInfo("bootstrap_info", _columnsBootstrapInfo, _foreignKeysBootstrapInfo, _indicesBootstrapInfo);
        final TableInfo _existingBootstrapInfo = TableInfo.read(_db, "bootstrap_info");
        if (!_infoBootstrapInfo.equals(_existingBootstrapInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "bootstrap_info(app.android.seven.lutrijabih.sportsbook.mapper.BootstrapInfo).\n"
                  + " Expected:\n" + _infoBootstrapInfo + "\n"
                  + " Found:\n" + _existingBootstrapInfo);
        }
        // Eleven entries with companyProductId as key position 1. The entity named in the failure
        // message differs from the one named for sm_info, although the first four columns are the
        // same.
        final HashMap<String, TableInfo.Column> _columnsLiveInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsLiveInfo.put("companyProductId", new TableInfo.Column("companyProductId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("cpvUuid", new TableInfo.Column("cpvUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("companyProductUuid", new TableInfo.Column("companyProductUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("liveSevenBaseUrl", new TableInfo.Column("liveSevenBaseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("liveAddTicketUrl", new TableInfo.Column("liveAddTicketUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("liveAddTicketSource", new TableInfo.Column("liveAddTicketSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("liveCheckTicket", new TableInfo.Column("liveCheckTicket", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("liveCheckTicketSource", new TableInfo.Column("liveCheckTicketSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("liveBaseUrl", new TableInfo.Column("liveBaseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("liveConfigUrl", new TableInfo.Column("liveConfigUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveInfo = new TableInfo("live_info", _columnsLiveInfo, _foreignKeysLiveInfo, _indicesLiveInfo);
        final TableInfo _existingLiveInfo = TableInfo.read(_db, "live_info");
        if (!_infoLiveInfo.equals(_existingLiveInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "live_info(app.android.seven.lutrijabih.sportsbook.mapper.ProductData).\n"
                  + " Expected:\n" + _infoLiveInfo + "\n"
                  + " Found:\n" + _existingLiveInfo);
        }
        // Two required integers, matchId at key position 1 and sportId outside the key.
        final HashMap<String, TableInfo.Column> _columnsLiveFavorites = new HashMap<String, TableInfo.Column>(2);
        _columnsLiveFavorites.put("matchId", new TableInfo.Column("matchId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveFavorites.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveFavorites = new TableInfo("live_favorites", _columnsLiveFavorites, _foreignKeysLiveFavorites, _indicesLiveFavorites);
        final TableInfo _existingLiveFavorites = TableInfo.read(_db, "live_favorites");
        if (!_infoLiveFavorites.equals(_existingLiveFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "live_favorites(app.android.seven.lutrijabih.live.maper.LiveFavoriteData).\n"
                  + " Expected:\n" + _infoLiveFavorites + "\n"
                  + " Found:\n" + _existingLiveFavorites);
        }
        // Twenty-six entries. Only mboName has notNull false, mirroring the single nullable column
        // in the CREATE statement. mboOddValue must be REAL, so changing that field to an integer
        // type would fail here.
        final HashMap<String, TableInfo.Column> _columnsLiveBetslipItems = new HashMap<String, TableInfo.Column>(26);
        _columnsLiveBetslipItems.put("matchId", new TableInfo.Column("matchId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("idTeam1", new TableInfo.Column("idTeam1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("team1Name", new TableInfo.Column("team1Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("team1ShortName", new TableInfo.Column("team1ShortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("idTeam2", new TableInfo.Column("idTeam2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("team2Name", new TableInfo.Column("team2Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("team2ShortName", new TableInfo.Column("team2ShortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("tournamentPrefix", new TableInfo.Column("tournamentPrefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("bettingStatus", new TableInfo.Column("bettingStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("matchActive", new TableInfo.Column("matchActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("idMb", new TableInfo.Column("idMb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("idBet", new TableInfo.Column("idBet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("mbSpecialValue", new TableInfo.Column("mbSpecialValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("mbActive", new TableInfo.Column("mbActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("mainBetName", new TableInfo.Column("mainBetName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("idMbo", new TableInfo.Column("idMbo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("idBo", new TableInfo.Column("idBo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("mboType", new TableInfo.Column("mboType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("mboOddValue", new TableInfo.Column("mboOddValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("mboActive", new TableInfo.Column("mboActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("mboName", new TableInfo.Column("mboName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("updateStatus", new TableInfo.Column("updateStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("eTime", new TableInfo.Column("eTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItems.put("isFix", new TableInfo.Column("isFix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveBetslipItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveBetslipItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveBetslipItems = new TableInfo("live_betslip_items", _columnsLiveBetslipItems, _foreignKeysLiveBetslipItems, _indicesLiveBetslipItems);
        final TableInfo _existingLiveBetslipItems = TableInfo.read(_db, "live_betslip_items");
        if (!_infoLiveBetslipItems.equals(_existingLiveBetslipItems)) {
          return new RoomOpenHelper.ValidationResult(false, "live_betslip_items(app.android.seven.lutrijabih.live.maper.LiveBetslipItem).\n"
                  + " Expected:\n" + _infoLiveBetslipItems + "\n"
                  + " Found:\n" + _existingLiveBetslipItems);
        }
        // Five columns, all required, with idRule as key position 1. The declared types, INTEGER
        // for name and ticketType and TEXT for message and placeholders, must match the table
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsLiveRules = new HashMap<String, TableInfo.Column>(5);
        _columnsLiveRules.put("idRule", new TableInfo.Column("idRule", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRules.put("name", new TableInfo.Column("name", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRules.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRules.put("ticketType", new TableInfo.Column("ticketType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRules.put("placeholders", new TableInfo.Column("placeholders", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveRules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveRules = new TableInfo("live_rules", _columnsLiveRules, _foreignKeysLiveRules, _indicesLiveRules);
        final TableInfo _existingLiveRules = TableInfo.read(_db, "live_rules");
        if (!_infoLiveRules.equals(_existingLiveRules)) {
          return new RoomOpenHelper.ValidationResult(false, "live_rules(app.android.seven.lutrijabih.live.maper.LiveRules).\n"
                  + " Expected:\n" + _infoLiveRules + "\n"
                  + " Found:\n" + _existingLiveRules);
        }
        // Six columns. shortName and position are the two entries with notNull false, matching the
        // nullable sport columns created above.
        final HashMap<String, TableInfo.Column> _columnsSport = new HashMap<String, TableInfo.Column>(6);
        _columnsSport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("iconCode", new TableInfo.Column("iconCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("numberOfEvents", new TableInfo.Column("numberOfEvents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSport = new TableInfo("sport", _columnsSport, _foreignKeysSport, _indicesSport);
        final TableInfo _existingSport = TableInfo.read(_db, "sport");
        if (!_infoSport.equals(_existingSport)) {
          return new RoomOpenHelper.ValidationResult(false, "sport(app.android.seven.lutrijabih.pmsm.entity.Sports).\n"
                  + " Expected:\n" + _infoSport + "\n"
                  + " Found:\n" + _existingSport);
        }
        // Seven columns. shortName, position and numberOfEvents are nullable; id, sportId, name
        // and isoCode are required.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(7);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("isoCode", new TableInfo.Column("isoCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("numberOfEvents", new TableInfo.Column("numberOfEvents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(app.android.seven.lutrijabih.pmsm.entity.Categories).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Ten columns with id at key position 1. The nullable ones are shortName, abbreviation,
        // position, numberOfEvents and prefix; categoryId, sportId, name and isGrouped are
        // required.
        final HashMap<String, TableInfo.Column> _columnsTournaments = new HashMap<String, TableInfo.Column>(10);
        _columnsTournaments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("numberOfEvents", new TableInfo.Column("numberOfEvents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("isGrouped", new TableInfo.Column("isGrouped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTournaments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTournaments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTournaments = new TableInfo("tournaments", _columnsTournaments, _foreignKeysTournaments, _indicesTournaments);
        final TableInfo _existingTournaments = TableInfo.read(_db, "tournaments");
        if (!_infoTournaments.equals(_existingTournaments)) {
          return new RoomOpenHelper.ValidationResult(false, "tournaments(app.android.seven.lutrijabih.pmsm.entity.Tournaments).\n"
                  + " Expected:\n" + _infoTournaments + "\n"
                  + " Found:\n" + _existingTournaments);
        }
        // Ten columns. The key id is expected with notNull false, and marketGroups is the only
        // required column, both exactly as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMarkets = new HashMap<String, TableInfo.Column>(10);
        _columnsMarkets.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("sportId", new TableInfo.Column("sportId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("isSpecial", new TableInfo.Column("isSpecial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("displayModeType", new TableInfo.Column("displayModeType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("marketGroups", new TableInfo.Column("marketGroups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("outcomesSize", new TableInfo.Column("outcomesSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("userFavoriteBet", new TableInfo.Column("userFavoriteBet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkets = new TableInfo("markets", _columnsMarkets, _foreignKeysMarkets, _indicesMarkets);
        final TableInfo _existingMarkets = TableInfo.read(_db, "markets");
        if (!_infoMarkets.equals(_existingMarkets)) {
          return new RoomOpenHelper.ValidationResult(false, "markets(app.android.seven.lutrijabih.pmsm.entity.Markets).\n"
                  + " Expected:\n" + _infoMarkets + "\n"
                  + " Found:\n" + _existingMarkets);
        }
        // All five columns are expected nullable, including the key id at position 1.
        final HashMap<String, TableInfo.Column> _columnsOutcomes = new HashMap<String, TableInfo.Column>(5);
        _columnsOutcomes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("marketId", new TableInfo.Column("marketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutcomes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutcomes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutcomes = new TableInfo("outcomes", _columnsOutcomes, _foreignKeysOutcomes, _indicesOutcomes);
        final TableInfo _existingOutcomes = TableInfo.read(_db, "outcomes");
        if (!_infoOutcomes.equals(_existingOutcomes)) {
          return new RoomOpenHelper.ValidationResult(false, "outcomes(app.android.seven.lutrijabih.pmsm.entity.Outcomes).\n"
                  + " Expected:\n" + _infoOutcomes + "\n"
                  + " Found:\n" + _existingOutcomes);
        }
        // Seven columns. overviewPosition and outcomes are required TEXT; sportId, betName and
        // betShortName are nullable; isSelected is required.
        final HashMap<String, TableInfo.Column> _columnsOfferTemplate = new HashMap<String, TableInfo.Column>(7);
        _columnsOfferTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("overviewPosition", new TableInfo.Column("overviewPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("outcomes", new TableInfo.Column("outcomes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("sportId", new TableInfo.Column("sportId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("betName", new TableInfo.Column("betName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("betShortName", new TableInfo.Column("betShortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferTemplate = new TableInfo("offer_template", _columnsOfferTemplate, _foreignKeysOfferTemplate, _indicesOfferTemplate);
        final TableInfo _existingOfferTemplate = TableInfo.read(_db, "offer_template");
        if (!_infoOfferTemplate.equals(_existingOfferTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_template(app.android.seven.lutrijabih.pmsm.entity.TablesItem).\n"
                  + " Expected:\n" + _infoOfferTemplate + "\n"
                  + " Found:\n" + _existingOfferTemplate);
        }
        // Six columns, all required except shortName, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsMarketGroups = new HashMap<String, TableInfo.Column>(6);
        _columnsMarketGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("isSpecial", new TableInfo.Column("isSpecial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketGroups = new TableInfo("market_groups", _columnsMarketGroups, _foreignKeysMarketGroups, _indicesMarketGroups);
        final TableInfo _existingMarketGroups = TableInfo.read(_db, "market_groups");
        if (!_infoMarketGroups.equals(_existingMarketGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "market_groups(app.android.seven.lutrijabih.pmsm.entity.MarketGroups).\n"
                  + " Expected:\n" + _infoMarketGroups + "\n"
                  + " Found:\n" + _existingMarketGroups);
        }
        // Three nullable integers with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsFavoritesMarkets = new HashMap<String, TableInfo.Column>(3);
        _columnsFavoritesMarkets.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritesMarkets.put("sportId", new TableInfo.Column("sportId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritesMarkets.put("userFavoriteBet", new TableInfo.Column("userFavoriteBet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritesMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoritesMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoritesMarkets = new TableInfo("favorites_markets", _columnsFavoritesMarkets, _foreignKeysFavoritesMarkets, _indicesFavoritesMarkets);
        final TableInfo _existingFavoritesMarkets = TableInfo.read(_db, "favorites_markets");
        if (!_infoFavoritesMarkets.equals(_existingFavoritesMarkets)) {
          return new RoomOpenHelper.ValidationResult(false, "favorites_markets(app.android.seven.lutrijabih.pmsm.entity.UserFavoritesMarkets).\n"
                  + " Expected:\n" + _infoFavoritesMarkets + "\n"
                  + " Found:\n" + _existingFavoritesMarkets);
        }
        // Seventeen columns, all required, with eventMarketOutcomeId at key position 1. odd and
        // oldOdd must be REAL.
        final HashMap<String, TableInfo.Column> _columnsBetslipBets = new HashMap<String, TableInfo.Column>(17);
        _columnsBetslipBets.put("eventMarketOutcomeId", new TableInfo.Column("eventMarketOutcomeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("eventMarketId", new TableInfo.Column("eventMarketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("odd", new TableInfo.Column("odd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("marketId", new TableInfo.Column("marketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("marketOutcomeId", new TableInfo.Column("marketOutcomeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("specialValues", new TableInfo.Column("specialValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("matchName", new TableInfo.Column("matchName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("matchDateTime", new TableInfo.Column("matchDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("betName", new TableInfo.Column("betName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("betOutcomeName", new TableInfo.Column("betOutcomeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isFix", new TableInfo.Column("isFix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isWays", new TableInfo.Column("isWays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("oldOdd", new TableInfo.Column("oldOdd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isEventActive", new TableInfo.Column("isEventActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isMarketActive", new TableInfo.Column("isMarketActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isOutcomeActive", new TableInfo.Column("isOutcomeActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBetslipBets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBetslipBets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBetslipBets = new TableInfo("betslip_bets", _columnsBetslipBets, _foreignKeysBetslipBets, _indicesBetslipBets);
        final TableInfo _existingBetslipBets = TableInfo.read(_db, "betslip_bets");
        if (!_infoBetslipBets.equals(_existingBetslipBets)) {
          return new RoomOpenHelper.ValidationResult(false, "betslip_bets(app.android.seven.lutrijabih.pmsm.entity.BetslipBets).\n"
                  + " Expected:\n" + _infoBetslipBets + "\n"
                  + " Found:\n" + _existingBetslipBets);
        }
        // Ten required integers with id at key position 1. Every flag and count column has to stay
        // INTEGER and notNull to pass.
        final HashMap<String, TableInfo.Column> _columnsSmConfig = new HashMap<String, TableInfo.Column>(10);
        _columnsSmConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmConfig.put("todayActive", new TableInfo.Column("todayActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmConfig.put("allActive", new TableInfo.Column("allActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmConfig.put("comingSoonActive", new TableInfo.Column("comingSoonActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmConfig.put("nextDaysActive", new TableInfo.Column("nextDaysActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmConfig.put("comingSoonHours", new TableInfo.Column("comingSoonHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmConfig.put("nextDaysValue", new TableInfo.Column("nextDaysValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmConfig.put("offerDateRangeValue", new TableInfo.Column("offerDateRangeValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmConfig.put("loadFullOffer", new TableInfo.Column("loadFullOffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmConfig.put("reofferTimeout", new TableInfo.Column("reofferTimeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmConfig = new TableInfo("sm_config", _columnsSmConfig, _foreignKeysSmConfig, _indicesSmConfig);
        final TableInfo _existingSmConfig = TableInfo.read(_db, "sm_config");
        if (!_infoSmConfig.equals(_existingSmConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_config(app.android.seven.lutrijabih.pmsm.entity.SmConfigFilterData).\n"
                  + " Expected:\n" + _infoSmConfig + "\n"
                  + " Found:\n" + _existingSmConfig);
        }
        // Four required columns keyed by companyProductId, the same shape as the first four
        // entries checked for live_info.
        final HashMap<String, TableInfo.Column> _columnsSmInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsSmInfo.put("companyProductId", new TableInfo.Column("companyProductId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmInfo.put("cpvUuid", new TableInfo.Column("cpvUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmInfo.put("companyProductUuid", new TableInfo.Column("companyProductUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmInfo = new TableInfo("sm_info", _columnsSmInfo, _foreignKeysSmInfo, _indicesSmInfo);
        final TableInfo _existingSmInfo = TableInfo.read(_db, "sm_info");
        if (!_infoSmInfo.equals(_existingSmInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_info(app.android.seven.lutrijabih.sportsbook.mapper.SMProductData).\n"
                  + " Expected:\n" + _infoSmInfo + "\n"
                  + " Found:\n" + _existingSmInfo);
        }
        // Two required columns; allowedCombiningMarkets is checked as TEXT, so the entity must
        // keep storing it as a string.
        final HashMap<String, TableInfo.Column> _columnsCombinationMarkets = new HashMap<String, TableInfo.Column>(2);
        _columnsCombinationMarkets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombinationMarkets.put("allowedCombiningMarkets", new TableInfo.Column("allowedCombiningMarkets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCombinationMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCombinationMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCombinationMarkets = new TableInfo("combination_markets", _columnsCombinationMarkets, _foreignKeysCombinationMarkets, _indicesCombinationMarkets);
        final TableInfo _existingCombinationMarkets = TableInfo.read(_db, "combination_markets");
        if (!_infoCombinationMarkets.equals(_existingCombinationMarkets)) {
          return new RoomOpenHelper.ValidationResult(false, "combination_markets(app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData).\n"
                  + " Expected:\n" + _infoCombinationMarkets + "\n"
                  + " Found:\n" + _existingCombinationMarkets);
        }
        // Reached only when all twenty-one tables matched. A table in the file that is not checked
        // above does not cause a failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad16ce9465aa36af5a337df1ea40cec5", "826f918b3de20d79d1326db0a1b206f6");
    // The file name comes from the configuration. With a null name the library uses an in-memory
    // database, which starts empty on every process start and so always goes through
    // createAllTables.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides the concrete SQLite helper. The callback built
    // above is what lets the library hook into its create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that turns writes into change notifications for observers. It runs once
  // when the database is set up, before any DAO query.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text shadow tables and no views, so
    // every tracked name below is a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same twenty-one tables as createAllTables. A new table left out of this list can
    // still be written, but observers of that table are never told of the change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rules_version","rule_item","user_messages","token","bootstrap_info","live_info","live_favorites","live_betslip_items","live_rules","sport","categories","tournaments","markets","outcomes","offer_template","market_groups","favorites_markets","betslip_bets","sm_config","sm_info","combination_markets");
  }

  // Deletes every row while keeping the tables and the stored identity, which is faster than a
  // destructive drop and rebuild.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries, because
    // the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    // Taking the writable database opens the file if needed, so the create, migrate and validate
    // steps may run here first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base-class transaction rather than one on _db directly, so the invalidation
      // tracker learns of the deletions when the transaction ends.
      super.beginTransaction();
      // The deletes run in the same order as the drops. With no foreign keys, the order does not
      // affect success.
      _db.execSQL("DELETE FROM `rules_version`");
      _db.execSQL("DELETE FROM `rule_item`");
      _db.execSQL("DELETE FROM `user_messages`");
      _db.execSQL("DELETE FROM `token`");
      _db.execSQL("DELETE FROM `bootstrap_info`");
      _db.execSQL("DELETE FROM `live_info`");
      _db.execSQL("DELETE FROM `live_favorites`");
      _db.execSQL("DELETE FROM `live_betslip_items`");
      _db.execSQL("DELETE FROM `live_rules`");
      _db.execSQL("DELETE FROM `sport`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `tournaments`");
      _db.execSQL("DELETE FROM `markets`");
      _db.execSQL("DELETE FROM `outcomes`");
      _db.execSQL("DELETE FROM `offer_template`");
      _db.execSQL("DELETE FROM `market_groups`");
      _db.execSQL("DELETE FROM `favorites_markets`");
      _db.execSQL("DELETE FROM `betslip_bets`");
      _db.execSQL("DELETE FROM `sm_config`");
      _db.execSQL("DELETE FROM `sm_info`");
      _db.execSQL("DELETE FROM `combination_markets`");
      // Marks the transaction for commit only after all twenty-one deletes have succeeded. If any
      // of them throws, this is skipped and ending the transaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded. The cleanup below still runs
      // after a rollback.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies logged pages into the main file so that the
      // VACUUM that follows can shrink it. The returned cursor is closed at once because only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer one, the
      // file is not compacted, although the rows are still deleted once that outer transaction
      // commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. The library uses
  // this to check that every required converter was supplied when the database was built, and
  // fails early if one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RulesDataDao.class, RulesDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RuleItemDao.class, RuleItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMessagesDao.class, UserMessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BootstrapInfoDao.class, BootstrapInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveInfoDao.class, LiveInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SMInfoDao.class, SMInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveFavoriteDao.class, LiveFavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveBetslipDao.class, LiveBetslipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveRulesDao.class, LiveRulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportsDao.class, SportsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketsDao.class, MarketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoriesDao.class, CategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TournamentsDao.class, TournamentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutcomesDao.class, OutcomesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferTemplateDao.class, OfferTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketGroupsDao.class, MarketGroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteMarketsDao.class, FavoriteMarketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BetslipBetDao.class, BetslipBetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmConfigDao.class, SmConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CombiningMarketsDao.class, CombiningMarketsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no automatic migration here needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are declared. Moving past version 24 therefore depends on migrations
  // or destructive fallback supplied through the builder configuration.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Uses double-checked locking. The first unsynchronized read returns the cached DAO without
  // locking once it exists, and the locked block builds it at most once. Two threads that both see
  // null race to the lock; the second finds the field already set and returns the same instance.
  @Override
  public RulesDataDao rulesDataDao() {
    if (_rulesDataDao != null) {
      return _rulesDataDao;
    } else {
      // The check repeats inside the lock because another thread may have created the DAO between
      // the unlocked read and acquiring the monitor.
      synchronized(this) {
        if(_rulesDataDao == null) {
          // The DAO receives this database, so its queries run on the same helper and transactions
          // as every other DAO.
          _rulesDataDao = new RulesDataDao_Impl(this);
        }
        return _rulesDataDao;
      }
    }
  }

  // Same lazy single-instance pattern as rulesDataDao, caching the result in _ruleItemDao.
  @Override
  public RuleItemDao ruleItemDao() {
    if (_ruleItemDao != null) {
      return _ruleItemDao;
    } else {
      synchronized(this) {
        if(_ruleItemDao == null) {
          _ruleItemDao = new RuleItemDao_Impl(this);
        }
        return _ruleItemDao;
      }
    }
  }

  // Returns UserMessagesDao through a method named messagesDataDao, caching it in _userMessagesDao
  // after the first call.
  @Override
  public UserMessagesDao messagesDataDao() {
    if (_userMessagesDao != null) {
      return _userMessagesDao;
    } else {
      synchronized(this) {
        if(_userMessagesDao == null) {
          _userMessagesDao = new UserMessagesDao_Impl(this);
        }
        return _userMessagesDao;
      }
    }
  }

  // Lazily creates and caches the TokenDao implementation behind the accessor named tokensDao.
  @Override
  public TokenDao tokensDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  // Builds the bootstrap DAO on first use only. Later calls return the cached object without
  // locking.
  @Override
  public BootstrapInfoDao bootstrapInfoDao() {
    if (_bootstrapInfoDao != null) {
      return _bootstrapInfoDao;
    } else {
      synchronized(this) {
        if(_bootstrapInfoDao == null) {
          _bootstrapInfoDao = new BootstrapInfoDao_Impl(this);
        }
        return _bootstrapInfoDao;
      }
    }
  }

  // Same locking and caching rules as the other accessors; the instance lives as long as this
  // database object.
  @Override
  public LiveInfoDao liveInfoDao() {
    if (_liveInfoDao != null) {
      return _liveInfoDao;
    } else {
      synchronized(this) {
        if(_liveInfoDao == null) {
          _liveInfoDao = new LiveInfoDao_Impl(this);
        }
        return _liveInfoDao;
      }
    }
  }

  // Caches the SMInfoDao implementation in _sMInfoDao; repeated calls return the same instance.
  @Override
  public SMInfoDao smInfoDao() {
    if (_sMInfoDao != null) {
      return _sMInfoDao;
    } else {
      synchronized(this) {
        if(_sMInfoDao == null) {
          _sMInfoDao = new SMInfoDao_Impl(this);
        }
        return _sMInfoDao;
      }
    }
  }

  // Lazily builds the live favourites DAO once under the instance lock.
  @Override
  public LiveFavoriteDao liveFavoriteDao() {
    if (_liveFavoriteDao != null) {
      return _liveFavoriteDao;
    } else {
      synchronized(this) {
        if(_liveFavoriteDao == null) {
          _liveFavoriteDao = new LiveFavoriteDao_Impl(this);
        }
        return _liveFavoriteDao;
      }
    }
  }

  // Returns one shared LiveBetslipDao implementation for the life of this database.
  @Override
  public LiveBetslipDao liveBetslipDao() {
    if (_liveBetslipDao != null) {
      return _liveBetslipDao;
    } else {
      synchronized(this) {
        if(_liveBetslipDao == null) {
          _liveBetslipDao = new LiveBetslipDao_Impl(this);
        }
        return _liveBetslipDao;
      }
    }
  }

  // Creates the LiveRulesDao implementation on the first call and returns that same object
  // afterwards.
  @Override
  public LiveRulesDao liveRulesDao() {
    if (_liveRulesDao != null) {
      return _liveRulesDao;
    } else {
      synchronized(this) {
        if(_liveRulesDao == null) {
          _liveRulesDao = new LiveRulesDao_Impl(this);
        }
        return _liveRulesDao;
      }
    }
  }

  // Returns SportsDao through the accessor named sportDao, building it once.
  @Override
  public SportsDao sportDao() {
    if (_sportsDao != null) {
      return _sportsDao;
    } else {
      synchronized(this) {
        if(_sportsDao == null) {
          _sportsDao = new SportsDao_Impl(this);
        }
        return _sportsDao;
      }
    }
  }

  // Lazily creates and caches the MarketsDao implementation.
  @Override
  public MarketsDao marketsDao() {
    if (_marketsDao != null) {
      return _marketsDao;
    } else {
      synchronized(this) {
        if(_marketsDao == null) {
          _marketsDao = new MarketsDao_Impl(this);
        }
        return _marketsDao;
      }
    }
  }

  // Same double-checked pattern, cached in _categoriesDao.
  @Override
  public CategoriesDao categoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  // Builds the TournamentsDao implementation once and reuses it.
  @Override
  public TournamentsDao tournamentsDao() {
    if (_tournamentsDao != null) {
      return _tournamentsDao;
    } else {
      synchronized(this) {
        if(_tournamentsDao == null) {
          _tournamentsDao = new TournamentsDao_Impl(this);
        }
        return _tournamentsDao;
      }
    }
  }

  // Caches the OutcomesDao implementation after the first call.
  @Override
  public OutcomesDao outcomesDao() {
    if (_outcomesDao != null) {
      return _outcomesDao;
    } else {
      synchronized(this) {
        if(_outcomesDao == null) {
          _outcomesDao = new OutcomesDao_Impl(this);
        }
        return _outcomesDao;
      }
    }
  }

  // Returns OfferTemplateDao under the accessor name offerTemplateDab as declared in MainDataBase.
  // The result is cached in _offerTemplateDao.
  @Override
  public OfferTemplateDao offerTemplateDab() {
    if (_offerTemplateDao != null) {
      return _offerTemplateDao;
    } else {
      synchronized(this) {
        if(_offerTemplateDao == null) {
          _offerTemplateDao = new OfferTemplateDao_Impl(this);
        }
        return _offerTemplateDao;
      }
    }
  }

  // Lazily creates the MarketGroupsDao implementation once under the instance lock.
  @Override
  public MarketGroupsDao marketGroupsDao() {
    if (_marketGroupsDao != null) {
      return _marketGroupsDao;
    } else {
      synchronized(this) {
        if(_marketGroupsDao == null) {
          _marketGroupsDao = new MarketGroupsDao_Impl(this);
        }
        return _marketGroupsDao;
      }
    }
  }

  // Returns one cached FavoriteMarketsDao implementation for this database.
  @Override
  public FavoriteMarketsDao favoriteMarketsDao() {
    if (_favoriteMarketsDao != null) {
      return _favoriteMarketsDao;
    } else {
      synchronized(this) {
        if(_favoriteMarketsDao == null) {
          _favoriteMarketsDao = new FavoriteMarketsDao_Impl(this);
        }
        return _favoriteMarketsDao;
      }
    }
  }

  // Builds the BetslipBetDao implementation on first use; later calls skip the lock.
  @Override
  public BetslipBetDao betslipBetDao() {
    if (_betslipBetDao != null) {
      return _betslipBetDao;
    } else {
      synchronized(this) {
        if(_betslipBetDao == null) {
          _betslipBetDao = new BetslipBetDao_Impl(this);
        }
        return _betslipBetDao;
      }
    }
  }

  // Returns SmConfigDao through the accessor named smConfigFilterDao, cached in _smConfigDao.
  @Override
  public SmConfigDao smConfigFilterDao() {
    if (_smConfigDao != null) {
      return _smConfigDao;
    } else {
      synchronized(this) {
        if(_smConfigDao == null) {
          _smConfigDao = new SmConfigDao_Impl(this);
        }
        return _smConfigDao;
      }
    }
  }

  // Last of the twenty-one accessors, following the same single-instance pattern. A new DAO needs
  // a field, an accessor of this shape and an entry in getRequiredTypeConverters.
  @Override
  public CombiningMarketsDao combiningMarketsDao() {
    if (_combiningMarketsDao != null) {
      return _combiningMarketsDao;
    } else {
      synchronized(this) {
        if(_combiningMarketsDao == null) {
          _combiningMarketsDao = new CombiningMarketsDao_Impl(this);
        }
        return _combiningMarketsDao;
      }
    }
  }
}
