/*
 * Room DAO for SignInBean rows: an insert replaces any row with the same key, update returns how
 * many rows changed, and the Flow query emits again whenever the table changes.
 */
package com.game.fungame.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.game.fungame.data.bean.SignInBean
import kotlinx.coroutines.flow.Flow

@Dao
interface SignInDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg signInBean: SignInBean);

    @Update
    fun update(vararg signInBeans: SignInBean): Int;

    @Query(value = "select * from SignInBean")
    fun findAll(): List<SignInBean>

    @Query(value = "select * from SignInBean")
    fun findAllFlow(): Flow<List<SignInBean>>

    /**
     * Removes only rows whose id is positive.
     */
    @Query(value = "delete from SignInBean where id > 0")
    fun deleteAll()
}
