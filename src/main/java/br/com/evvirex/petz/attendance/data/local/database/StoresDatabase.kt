/*
 * Room database at version 1 whose only entity is Store, reached through storesDao, with no
 * exported schema.
 */
package br.com.evvirex.petz.attendance.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import br.com.evvirex.petz.attendance.domain.model.Store

@Database(
    version = 1,
    exportSchema = false,
    entities = [Store::class]
)
abstract class StoresDatabase: RoomDatabase() {

    abstract fun storesDao(): StoresDao

}
