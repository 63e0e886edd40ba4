/*
 * Builds the single Room database on the app context under a fixed file name. On a version change
 * with no migration, its tables are dropped and recreated, losing stored data.
 */
package app.android.seven.lutrijabih.sportsbook.module

import android.content.Context

import androidx.room.Room

import app.android.seven.lutrijabih.database.MainDataBase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(context: Context): MainDataBase =
        Room
            .databaseBuilder(context, MainDataBase::class.java, "main_app_database_pro")
            .fallbackToDestructiveMigration()
            .build()
}
