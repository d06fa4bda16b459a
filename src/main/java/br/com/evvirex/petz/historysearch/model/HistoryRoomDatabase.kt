/*
 * Defines the Room database of Suggestion rows and hands out one shared instance, built on first
 * request under the companion's lock.
 */
package br.com.evvirex.petz.historysearch.model

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import br.com.evvirex.petz.model.Suggestion

@Database(entities = [Suggestion::class], version = 1, exportSchema = false)
abstract class HistoryRoomDatabase : RoomDatabase() {

    abstract fun historyDao(): HistoryDao

    companion object {
        @Volatile
        private var INSTANCE: HistoryRoomDatabase? = null

        fun getDatabase(application: Application): HistoryRoomDatabase {
            // The second check inside the lock stops two threads that both saw null from building
            // two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(application, HistoryRoomDatabase::class.java, "history_database")
                    .build().also { INSTANCE = it }
            }
        }
    }
}
