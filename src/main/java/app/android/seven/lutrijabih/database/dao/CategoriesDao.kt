/*
 * Stores the category rows of the offer in categories_table. Each category carries its own cid and
 * the sid of its sport. Rows are added singly or in bulk, looked up by id or by name, and the full
 * or per-sport list is streamed.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.pmsm.entity.Categories
import io.reactivex.Flowable

@Dao
interface CategoriesDao {

    @Insert()
    fun addCategories(categories: Categories)

    @Insert()
    fun addCategoriesList(categories: List<Categories>)

    @Query("select * from categories_table")
    fun getAllCategories():Flowable<MutableList<Categories> >

    /**
     * limit 1 returns the first match if several rows share the same cid.
     */
    @Query("select * from categories_table where cid = :categoryId limit 1")
    fun getCurrentCategory(categoryId: Int): Categories


    /**
     * Names are not unique in this query, so the first row that matches is returned.
     */
    @Query("select * from categories_table where name = :categoryName limit 1")
    fun getCurrentCategoryByName(categoryName: String): Categories

    /**
     * The Flowable emits again every time categories_table changes, not only when rows for this
     * sport change.
     */
    @Query("select * from categories_table where sid = :sportId")
    fun getAllCategoriesForSport(sportId: Int): Flowable<MutableList<Categories> >

    @Delete
    fun deleteCategories(categories: Categories)
}
