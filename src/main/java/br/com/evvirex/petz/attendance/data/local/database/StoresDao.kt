/*
 * Room access to the local stores table: insertStores writes a batch, the two queries return
 * observable lists of enabled stores filtered by city, state and package service, and
 * deleteAllStores empties the table.
 */
package br.com.evvirex.petz.attendance.data.local.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.evvirex.petz.attendance.domain.model.Store

@Dao
interface StoresDao {

    /**
     * Rows whose primary key already exists are overwritten, so reinserting a refreshed list does
     * not fail on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStores(stores: List<Store>)

    /**
     * Room binds the Boolean as 0 or 1, so false keeps stores with packagesService 0 or 1 while
     * true keeps only those with 1.
     */
    @Query(
        value = "select * from 'stores' where city = :city AND state = :state " +
                "and isEnabled = 1 " +
                "and (packagesService = :onlyStoresWithPackage OR packagesService = 1)",
    )
    fun getStores(city: String, state: String, onlyStoresWithPackage: Boolean): LiveData<List<Store>>

    /**
     * As getStores, with city and state as LIKE patterns, so "%%" matches any city or state.
     */
    @Query(
        value = "select * from 'stores' where city LIKE :city AND state LIKE :state " +
                "and isEnabled = 1 " +
                "and (packagesService = :onlyStoresWithPackage OR packagesService = 1)",
    )
    fun getStoresLike(city: String, state: String, onlyStoresWithPackage: Boolean): LiveData<List<Store>>

    @Query("DELETE FROM stores")
    suspend fun deleteAllStores()

}
