/*
 * Each test gets the app's database from open() and runs its DAOs through two helpers. io hands a
 * blocking call to one worker thread and waits for it. observeOnce pumps the main looper until a
 * LiveData emits. The tests cover three groups of data: the token row that log-in writes, updates
 * and deletes; the prematch offer tables, written twice and read back field by field; and the
 * combining-markets row with the user messages. close stops the worker and then closes whatever
 * database instance the test last held.
 */
package app.android.seven.lutrijabih.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.EmptyResultSetException;

import app.android.seven.lutrijabih.database.dao.CategoriesDao;
import app.android.seven.lutrijabih.database.dao.MarketGroupsDao;
import app.android.seven.lutrijabih.database.dao.MarketsDao;
import app.android.seven.lutrijabih.database.dao.SportsDao;
import app.android.seven.lutrijabih.database.dao.TokenDao;
import app.android.seven.lutrijabih.database.dao.TournamentsDao;
import app.android.seven.lutrijabih.pmsm.entity.Categories;
import app.android.seven.lutrijabih.pmsm.entity.MarketGroups;
import app.android.seven.lutrijabih.pmsm.entity.Markets;
import app.android.seven.lutrijabih.pmsm.entity.Outcomes;
import app.android.seven.lutrijabih.pmsm.entity.Sports;
import app.android.seven.lutrijabih.pmsm.entity.Tournaments;
import app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData;
import app.android.seven.lutrijabih.sportsbook.mapper.MessagesData;
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData;
import app.android.seven.lutrijabih.sportsbook.module.DatabaseModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens MainDataBase the way DatabaseModule builds it for the app (schema validation included) and
 * runs the DAOs that log-in and the prematch offer use. Blocking DAO calls run on a worker thread,
 * since Room refuses them on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MainDataBaseTest {
  /**
   * schemaValidatesOnOpen replaces this instance with a new one, so close() always closes the
   * database the test ended with.
   */
  private MainDataBase db;
  /**
   * A single thread runs a test's DAO calls one after another, in the order they were submitted.
   */
  private final ExecutorService worker = Executors.newSingleThreadExecutor();

  @Before
  public void open() {
    // The database is built by the app's own module, so the tests exercise the same configuration
    // the app runs with.
    db = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());
  }

  @After
  public void close() {
    // shutdownNow interrupts a call that is still running after a timeout, so a hung query does
    // not outlive the test; the database is closed after that.
    worker.shutdownNow();
    db.close();
  }

  /**
   * Blocks the test thread for the result. An exception thrown by the work comes back wrapped in
   * ExecutionException, and a call that runs past ten seconds ends in TimeoutException.
   */
  private <T> T io(Callable<T> work) throws Exception {
    return worker.submit(work).get(10, TimeUnit.SECONDS);
  }

  private static TokenData token(String access) {
    // Every token built here uses row id 0 and the same LT values. Only the access token varies,
    // which is how tokensOfLogIn tells a replaced row from the first one.
    TokenData t = new TokenData(0, "lt", "lt-bet", "lt-prt");
    t.setAccessToken(access);
    t.setRefreshToken("refresh");
    t.setSevenAccessToken("seven-access");
    t.setSevenId("seven-id");
    return t;
  }

  /**
   * Room checks every table against its expected layout only when it creates tables in a file
   * that already holds some schema, so a stray table is put in the file first.
   */
  @Test
  public void schemaValidatesOnOpen() throws Exception {
    // The instance from open() is closed first so its file can be deleted and rebuilt underneath
    // it.
    db.close();
    Application app = RuntimeEnvironment.getApplication();
    File file = app.getDatabasePath("main_app_database_pro");
    app.deleteDatabase(file.getName());
    // deleteDatabase removes the file, and mkdirs makes sure the databases directory exists before
    // the raw open creates the file again.
    file.getParentFile().mkdirs();
    SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(file, null);
    raw.execSQL("CREATE TABLE stray (x INTEGER)");
    raw.close();
    db = new DatabaseModule().provideDatabase(app);
    // The query passes only if the reopen, with its table creation and check, succeeded. This DAO
    // call returns the row count, 0 for the new table, as prematchOfferRoundTrip shows with 2.
    assertEquals(0, (int) io(db.sportDao()::isProductTableEmpty));
  }

  @Test
  public void tokensOfLogIn() throws Exception {
    final TokenDao dao = db.tokensDao();
    // Before any insert the logged-in check counts 0 rows.
    assertEquals(0, (int) io(dao::isUserLoggedIn));
    io(() -> { dao.insertTokens(token("access")); return null; });
    // A second log-in replaces row 0.
    io(() -> { dao.insertTokens(token("access-2")); return null; });

    // getToken returns an RxJava Single; blockingGet waits for it on the worker thread.
    TokenData stored = io(() -> dao.getToken().blockingGet());
    assertEquals("access-2", stored.getAccessToken());
    assertEquals("lt-bet", stored.getLT_BIH_BET());
    assertEquals("seven-id", stored.getSevenId());
    // The count is still 1 after two inserts, so the second log-in replaced row 0 rather than
    // adding a row.
    assertEquals(1, (int) io(dao::isUserLoggedIn));
    assertEquals("seven-id", io(dao::getSevenId));
    assertEquals("seven-access", io(() -> dao.getSevenAccessTokenSingle().blockingGet()));
    assertEquals("access-2", io(() -> dao.getTokenFlowable().blockingFirst()).getAccessToken());

    // The three updates change separate columns of the same row. The read that follows expects all
    // three changes to be present together.
    io(() -> {
      dao.updateToken("lt2", "lt2-bet", "lt2-prt");
      dao.updateAccessAndRefreshToken("access-3", "refresh-3");
      dao.updateSevenToken("seven-access-2");
      return null;
    });
    TokenData updated = io(dao::getAllTockens);
    assertEquals("lt2", updated.getLT_BIH());
    assertEquals("lt2-prt", updated.getLT_BIH_PRT());
    assertEquals("access-3", updated.getAccessToken());
    assertEquals("refresh-3", updated.getRefreshToken());
    assertEquals("seven-access-2", updated.getSevenAccessToken());

    // The LiveData form emits through the main looper, so it goes through observeOnce instead of
    // io.
    assertEquals(Integer.valueOf(1), observeOnce(dao.isUserLoggedInLiveData()));

    io(() -> { dao.deleteTokens(); return null; });
    assertEquals(0, (int) io(dao::isUserLoggedIn));
    // After deleteTokens the plain getter returns null, whereas the Single from getToken fails
    // instead, as missingTokenEndsSingleWithError expects.
    assertNull(io(dao::getAllTockens));
  }

  @Test(expected = EmptyResultSetException.class)
  public void missingTokenEndsSingleWithError() throws Throwable {
    try {
      // A Single with no row fails with EmptyResultSetException. blockingGet rethrows it, and
      // Future.get wraps it in ExecutionException.
      io(() -> db.tokensDao().getToken().blockingGet());
    } catch (java.util.concurrent.ExecutionException e) {
      // Rethrowing the cause lets the expected exception in the annotation match.
      throw e.getCause();
    }
  }

  /**
   * Sports are cleared first, then two rows go into each offer table. The second row of each list
   * carries nulls, so the nullable columns are checked on the way back.
   */
  private void storeOffer() throws Exception {
    io(() -> {
      db.sportDao().deleteAll();
      db.sportDao().addSportList(new ArrayList<>(Arrays.asList(
          new Sports(1, "Nogomet", "NOG", "football", 12, 1),
          new Sports(2, "Košarka", null, "basketball", 3, null))));
      db.categoriesDao().addCategoriesList(new ArrayList<>(Arrays.asList(
          new Categories(10, 1, "Engleska", "ENG", "GB", 1, 5, true),
          new Categories(11, 2, "Evropa", null, "INT", null, null, false))));
      db.tournamentsDao().addTournamentList(Arrays.asList(
          new Tournaments(100, 10, "PL", "Premier League", "EPL", 1, 5, 1, true, "ENG1"),
          new Tournaments(101, 11, null, "Euroleague", null, null, null, 2, false, null)));
      db.marketsDao().addMarketList(new ArrayList<>(Arrays.asList(
          new Markets(1000, 1, false, "Konačan ishod", "1X2", 1, 1, Arrays.asList(3, 12),
              Collections.<Outcomes>emptyList(), 3, true),
          new Markets(1001, 1, true, "Bonus", "B", 2, null, Collections.singletonList(21),
              null, 2, null))));
      db.marketGroupsDao().addMarketGroupList(new ArrayList<>(Arrays.asList(
          new MarketGroups(12, 1, "Glavne", null, 1, 0),
          new MarketGroups(21, 1, "Bonus oklade", "BO", 2, 1))));
      return null;
    });
  }

  @Test
  public void prematchOfferRoundTrip() throws Exception {
    storeOffer();
    // The meta download runs again on the next start and stores the same rows over them.
    storeOffer();

    final SportsDao sports = db.sportDao();
    // Two stores of the same rows still read back as two sports, so a repeated write does not
    // duplicate rows.
    List<Sports> allSports = io(() -> sports.getAllSportsSingle().blockingGet());
    assertEquals(2, allSports.size());
    // The method returns a count: 2 here and 0 after deleteAll below.
    assertEquals(2, (int) io(sports::isProductTableEmpty));
    assertEquals(2, io(() -> sports.getAllSportsFlowable().blockingFirst()).size());
    Sports basketball = io(() -> sports.getSpotByID(2).blockingGet());
    assertNull(basketball.getShortName());
    assertNull(basketball.getPosition());
    // The list form is compared with the Single's result through equals, so both must hold the
    // same sports in the same order.
    assertEquals(allSports, io(sports::getAllSportsList));

    final CategoriesDao categories = db.categoriesDao();
    Categories england = io(() -> categories.getCurrentCategory(10));
    assertEquals("GB", england.getIsoCode());
    assertEquals(Integer.valueOf(5), england.getNumberOfEvents());
    assertFalse(england.isSelected());
    // For this plain getter an unknown id yields null rather than an exception.
    assertNull(io(() -> categories.getCurrentCategory(99)));
    assertEquals(11, io(() -> categories.getCurrentCategoryByName("Evropa")).getId());
    // Sport 2 owns only category 11.
    assertEquals(1, io(() -> categories.getAllCategoriesForSport(2).blockingFirst()).size());
    assertEquals(2, io(() -> categories.getAllCategories().blockingFirst()).size());

    final TournamentsDao tournaments = db.tournamentsDao();
    Tournaments pl = io(() -> tournaments.getCurrentTournament(100));
    assertTrue(pl.isGrouped());
    assertEquals("ENG1", pl.getPrefix());
    assertEquals("ENG1", io(() -> tournaments.getPrefixById(100).blockingGet()));
    assertNull(io(() -> tournaments.getCurrentTournament(101)).getPrefix());
    assertEquals(2, io(() -> tournaments.getAllTournaments().blockingFirst()).size());

    final MarketsDao markets = db.marketsDao();
    Markets ft = io(() -> markets.getCurrentMarkets(1000));
    // The group list written as [3, 12] reads back equal, so the stored column keeps both values
    // and their order.
    assertEquals(Arrays.asList(3, 12), ft.getMarketGroups());
    assertEquals(Boolean.FALSE, ft.isSpecial());
    assertEquals(Boolean.TRUE, ft.getUserFavoriteBet());
    assertEquals(Integer.valueOf(3), ft.getOutcomesSize());
    assertNull(io(() -> markets.getCurrentMarkets(1001)).getDisplayModeType());
    // Group 12 appears only in the list of market 1000, and group 21 only in that of market 1001.
    assertEquals(Integer.valueOf(1000), io(() -> markets.getMarketContainingMarketGroupId(12).blockingGet()).getId());
    assertEquals(Integer.valueOf(1001), io(() -> markets.getMarketContainingMarketGroupId(21).blockingGet()).getId());
    // Group 1 is not in any list, although "1" is a digit of 12 and 21.
    assertTrue(io(() -> {
      try {
        // An empty result ends the Single with EmptyResultSetException, which counts as the
        // expected outcome here.
        markets.getMarketContainingMarketGroupId(1).blockingGet();
        return false;
      } catch (EmptyResultSetException e) {
        return true;
      }
    }));

    final MarketGroupsDao groups = db.marketGroupsDao();
    // Of the two stored groups, only 21 is returned as special.
    List<MarketGroups> special = io(() -> groups.getSpecialMarketGroups().blockingGet());
    assertEquals(1, special.size());
    assertEquals(21, special.get(0).getId());
    assertEquals(2, io(() -> groups.getMarketGroupForSport(1).blockingGet()).size());
    assertNull(io(() -> groups.getCurrentMarketGroup(12)).getShortName());

    io(() -> { sports.deleteAll(); return null; });
    assertEquals(0, (int) io(sports::isProductTableEmpty));
  }

  @Test
  public void combiningMarketsAndMessages() throws Exception {
    // Keys are market ids as strings, each mapped to a list of integer ids. The map is read back
    // and compared with equals.
    final HashMap<String, List<Integer>> allowed = new HashMap<>();
    allowed.put("1000", Arrays.asList(1001, 1002));
    io(() -> { db.combiningMarketsDao().addNewCombiningMarketData(new CombiningMarketsData(0, allowed)); return null; });
    // Writing the same row id 0 a second time must not fail, and the read still returns the same
    // map.
    io(() -> { db.combiningMarketsDao().addNewCombiningMarketData(new CombiningMarketsData(0, allowed)); return null; });
    assertEquals(allowed, io(() -> db.combiningMarketsDao().getCombiningMarketsData()).getAllowedCombiningMarkets());

    io(() -> {
      // Both messages are given id 0, yet the count below is 2 with distinct ids. Id 0 therefore
      // leads to a newly generated key instead of a replacement.
      db.messagesDataDao().addNewMessage(new MessagesData(0, "Naslov", "Prva"));
      db.messagesDataDao().addNewMessage(new MessagesData(0, "Naslov", "Druga"));
      return null;
    });
    assertEquals(Integer.valueOf(2), observeOnce(db.messagesDataDao().getMessagesCount()));
    List<MessagesData> messages = observeOnce(db.messagesDataDao().gerAllUserMessages());
    // Newest first: the second message comes back at index 0 with the larger id.
    assertEquals("Druga", messages.get(0).getMessage());
    assertTrue(messages.get(0).getId() > messages.get(1).getId());
  }

  /** Observes on the main looper until the LiveData's query, run on Room's executor, has emitted. */
  private <T> T observeOnce(LiveData<T> liveData) throws InterruptedException {
    // One-element arrays give the lambda somewhere to write its value and the flag that it
    // arrived.
    final Object[] value = new Object[1];
    final boolean[] set = new boolean[1];
    Observer<T> observer = v -> { value[0] = v; set[0] = true; };
    liveData.observeForever(observer);
    // There are up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds
    // in all, so the query running on another thread has time to post its value.
    for (int i = 0; i < 500 && !set[0]; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // The observer is removed before the assertion, so a failed wait does not leave it attached.
    liveData.removeObserver(observer);
    assertTrue("LiveData emitted", set[0]);
    // The cast is unchecked, but the value came from an Observer<T> of this same LiveData.
    @SuppressWarnings("unchecked") T result = (T) value[0];
    return result;
  }
}
