/*
 * Room database holding the SignInBean and TodayTaskBean tables, with one DAO for each; RoomUtils
 * builds it and all shown access goes through it.
 */
package com.game.fungame.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.game.fungame.data.bean.SignInBean
import com.game.fungame.data.bean.TodayTaskBean

@Database(entities = [SignInBean::class, TodayTaskBean::class], version = 3, exportSchema = false)
abstract class RoomDb : RoomDatabase() {

    abstract val signInDao: SignInDao
    abstract val todayTaskDao: TodayTaskDao
}
