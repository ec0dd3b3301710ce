/*
 * Dagger module that builds the single Room database, hands out two of its DAOs, and builds the
 * GraphQL client.
 */
package com.fennotro.database.di

import android.content.Context
import androidx.room.Room
import com.apollographql.apollo3.ApolloClient
import com.fennotro.database.AppDatabase
import com.fennotro.database.dao.AppDataDao
import com.fennotro.database.dao.AuthenticatedUserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DatabaseModule {
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // migration1To2 covers version 1 to 2; any other version step without a migration drops
        // and recreates the tables, losing stored data.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "gfm-database"
        )
            .fallbackToDestructiveMigration()
            .addMigrations(AppDatabase.migration1To2)
            .build()
    }

    @Provides
    fun provideAppDatadao(appDatabase: AppDatabase): AppDataDao = appDatabase.appDataDao()

    @Provides
    fun provideAuthenticatedUserDao(appDatabase: AppDatabase): AuthenticatedUserDao =
        appDatabase.authenticatedUserDao()

    @Provides
    fun provideApolloClient(): ApolloClient {
        // plus joins graphql to the property value with no separator, so the value needs its own
        // trailing slash; when the property is unset a fixed fallback URL is used.
        return ApolloClient.Builder()
            .serverUrl(System.getProperty("fennotro.server")?.plus("graphql") ?: "https://apollo-fullstack-tutorial.herokuapp.com/graphql")
            .build()
    }
}
