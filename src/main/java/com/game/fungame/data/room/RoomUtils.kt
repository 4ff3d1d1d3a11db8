/*
 * Process-wide holder of the Room database that the sign-in and today-task reads and writes go
 * through. The database is built once, when the single instance is created. It allows queries on
 * the main thread and drops all data on a schema version change instead of migrating. Each method
 * forwards to a DAO, turning lists into mutable lists or a query result into a boolean.
 */
package com.game.fungame.data.room

import androidx.room.Room
import app.core.AppUtils
import com.game.fungame.data.bean.SignInBean
import com.game.fungame.data.bean.TodayTaskBean
import kotlinx.coroutines.flow.Flow

class RoomUtils {

    companion object {
        @Volatile
        private var instance: RoomUtils? = null
        /**
         * Synchronized, so concurrent first calls create only one instance and therefore one
         * database builder.
         */
        @Synchronized
        fun getInstance(): RoomUtils {
            if (instance == null)
                instance = RoomUtils()
            return instance!!
        }
    }

    var db: RoomDb? = Room.databaseBuilder(
        AppUtils.getApplication(),
        RoomDb::class.java,
        "Game4Fun.db"
    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()

    /**
     * Throws a NullPointerException if db has been set to null, since db is a public var.
     */
    fun getRoom(): RoomDb = db!!

    fun deleteAllSignIn() {
        getRoom().signInDao.deleteAll()
    }
    fun insert(bean: SignInBean) {
        getRoom().signInDao.insert(bean)
    }

    fun update(bean: SignInBean) {
        getRoom().signInDao.update(bean)
    }

    fun findAllFromSignIn(): MutableList<SignInBean> {
        return getRoom().signInDao.findAll().toMutableList()
    }

    fun findAllSignInDataFlow(): Flow<List<SignInBean>> {
        return getRoom().signInDao.findAllFlow()
    }

    fun deleteAllTodayTask() {
        getRoom().todayTaskDao.deleteAll()
    }

    /**
     * Keeps only the continue_sign_in_days row, through the DAO's default argument.
     */
    fun deleteTodayTaskWithoutSignIn() {
        getRoom().todayTaskDao.deleteDailyTaskWithoutSignin()
    }
    fun insert(bean: TodayTaskBean) {
        getRoom().todayTaskDao.insert(bean)
    }


    fun update(bean: TodayTaskBean) {
        getRoom().todayTaskDao.update(bean)
    }


    fun findAllFromTodayTask(): MutableList<TodayTaskBean> {
        return getRoom().todayTaskDao.findAll().toMutableList()
    }

    /**
     * Passes 1 to get the daily rows, the opposite of findAllFromTodayTask, which returns isDaily
     * = 0.
     */
    fun findAllDailyTask(): MutableList<TodayTaskBean> {
        return getRoom().todayTaskDao.findDailyTask(1).toMutableList()
    }

    fun findAllTodayTaskFlow(): Flow<List<TodayTaskBean>> {
        return getRoom().todayTaskDao.findAllFlow()
    }

    fun findAllDailyTaskFlow(): Flow<List<TodayTaskBean>> {
        return getRoom().todayTaskDao.findDailyTaskFlow(1)
    }

    /**
     * True when at least one row has keyOfUserPlayTimes equal to param.
     */
    fun findContainTaskBean(param: String) = getRoom().todayTaskDao.isContain(param).isNotEmpty()
}
