/*
 * Room DAO for TodayTaskBean rows, which the isDaily column splits into two groups: findAll and
 * findAllFlow return only isDaily = 0 rows, while findDailyTask and findDailyTaskFlow return
 * whichever value is passed.
 */
package com.game.fungame.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.game.fungame.data.bean.TodayTaskBean
import kotlinx.coroutines.flow.Flow

@Dao
interface TodayTaskDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg taskBean: TodayTaskBean)

    @Update
    fun update(vararg taskBean: TodayTaskBean): Int;

    @Query(value = "select * from TodayTaskBean where isDaily = 0")
    fun findAll(): List<TodayTaskBean>

    /**
     * Returns the rows whose keyOfUserPlayTimes equals key; an empty list means no match.
     */
    @Query(value = "select * from TodayTaskBean where keyOfUserPlayTimes = :key")
    fun isContain(key:String): List<TodayTaskBean>

    @Query(value = "select * from TodayTaskBean where isDaily = 0")
    fun findAllFlow(): Flow<List<TodayTaskBean>>

    @Query(value = "select * from TodayTaskBean where isDaily = :isDaily")
    fun findDailyTask(isDaily: Int): List<TodayTaskBean>

    @Query(value = "select * from TodayTaskBean where isDaily = :isDaily")
    fun findDailyTaskFlow(isDaily: Int): Flow<List<TodayTaskBean>>

    @Query(value = "delete from TodayTaskBean where id > 0")
    fun deleteAll()

    /**
     * With the default argument, deletes every positive-id row except the one keyed
     * continue_sign_in_days, whatever its isDaily value.
     */
    @Query(value = "delete from TodayTaskBean where id > 0 and keyOfUserPlayTimes != :param")
    fun deleteDailyTaskWithoutSignin(param:String = "continue_sign_in_days")
}
