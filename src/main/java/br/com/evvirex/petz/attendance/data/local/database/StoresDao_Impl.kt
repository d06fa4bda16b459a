/*
 * Implements StoresDao on top of Room for the stores table. Writes go through execute, which
 * switches to the IO dispatcher and wraps the body in one database transaction. Reads bind city,
 * state and a package flag into a pooled query and return LiveData that the invalidation tracker
 * re-runs whenever the stores table changes. The column order in the insert must match the table
 * that StoresDatabase_Impl creates.
 */
package br.com.evvirex.petz.attendance.data.local.database

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import br.com.evvirex.petz.attendance.domain.model.Store
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * StoresDao as Room 2.3.0 generates it (the annotation processor does not run in this build).
 */
class StoresDao_Impl(private val __db: RoomDatabase) : StoresDao {

    private val __insertionAdapterOfStore = object : EntityInsertionAdapter<Store>(__db) {
        // OR REPLACE is keyed on the cnpj primary key, so inserting a store that is already
        // present overwrites its row instead of failing.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `stores` (`cnpj`,`name`,`fantasyName`,`telephone`,`address`,`distance`,`photoUrl`,`state`,`city`,`isEnabled`,`packagesService`,`nearStore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: Store) {
            stmt.bindString(1, value.cnpj)
            // The eight nullable text fields take slots 2 to 9 in list order, with index i going
            // to slot i + 2: name (i = 0) goes to 2 and city (i = 7) goes to 9.
            listOf(value.name, value.fantasyName, value.telephone, value.address, value.distance, value.photoUrl,
                value.state, value.city).forEachIndexed { i, text ->
                if (text == null) stmt.bindNull(i + 2) else stmt.bindString(i + 2, text)
            }
            // A null disponivel binds NULL to isEnabled, and the isEnabled = 1 filters in the
            // reads then skip that row.
            value.disponivel?.let { stmt.bindLong(10, if (it) 1L else 0L) } ?: stmt.bindNull(10)
            stmt.bindLong(11, if (value.hasPackage) 1L else 0L)
            stmt.bindLong(12, if (value.nearStore) 1L else 0L)
        }
    }

    private val __preparedStmtOfDeleteAllStores = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM stores"
    }

    private suspend fun execute(body: () -> Unit) = withContext(Dispatchers.IO) {
        __db.runInTransaction(body)
    }

    /**
     * All stores are written in one transaction, so a failure part way leaves none of them
     * written.
     */
    override suspend fun insertStores(stores: List<Store>) = execute {
        __insertionAdapterOfStore.insert(stores)
    }

    override suspend fun deleteAllStores() = execute {
        val _stmt = __preparedStmtOfDeleteAllStores.acquire()
        try {
            _stmt.executeUpdateDelete()
        } finally {
            __preparedStmtOfDeleteAllStores.release(_stmt)
        }
    }

    /**
     * With the flag true, only stores whose packagesService is 1 match. With false, both 0 and 1
     * match, so every enabled store of that city and state is returned.
     */
    override fun getStores(city: String, state: String, onlyStoresWithPackage: Boolean): LiveData<List<Store>> =
        stores("select * from 'stores' where city = ? AND state = ? and isEnabled = 1 and (packagesService = ? OR packagesService = 1)",
            city, state, onlyStoresWithPackage)

    /**
     * Same as getStores but with LIKE, so city and state may carry % or _ wildcards. SQLite's LIKE
     * ignores case for ASCII letters by default.
     */
    override fun getStoresLike(city: String, state: String, onlyStoresWithPackage: Boolean): LiveData<List<Store>> =
        stores("select * from 'stores' where city LIKE ? AND state LIKE ? and isEnabled = 1 and (packagesService = ? OR packagesService = 1)",
            city, state, onlyStoresWithPackage)

    private fun stores(sql: String, city: String, state: String, onlyStoresWithPackage: Boolean): LiveData<List<Store>> {
        val _statement = RoomSQLiteQuery.acquire(sql, 3)
        _statement.bindString(1, city)
        _statement.bindString(2, state)
        _statement.bindLong(3, if (onlyStoresWithPackage) 1L else 0L)
        return __db.invalidationTracker.createLiveData(arrayOf("stores"), false, object : Callable<List<Store>> {
            override fun call(): List<Store> {
                val _cursor = DBUtil.query(__db, _statement, false, null)
                try {
                    // These helpers look each column up by name and throw if it is missing. NULL
                    // becomes null, and any non-zero integer counts as true.
                    fun text(column: String) = CursorUtil.getColumnIndexOrThrow(_cursor, column).let {
                        if (_cursor.isNull(it)) null else _cursor.getString(it)
                    }
                    fun flag(column: String) = CursorUtil.getColumnIndexOrThrow(_cursor, column).let {
                        if (_cursor.isNull(it)) null else _cursor.getInt(it) != 0
                    }
                    val _result = ArrayList<Store>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(
                            Store(
                                text("cnpj")!!, text("name"), text("fantasyName"), text("telephone"), text("address"),
                                text("distance"), text("photoUrl"), text("state"), text("city"), flag("isEnabled"),
                                flag("packagesService") == true, flag("nearStore") == true
                            )
                        )
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The pooled query must stay bound for every re-run of the LiveData, so it is released
            // only when this Callable is finalized.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
