/*
 * Declares a Room database that exposes a LineDao, with a volatile companion slot for one shared
 * instance.
 */
package com.quadero.tmiapp.main.common.database

import app.line.dao.LineDao
import androidx.room.RoomDatabase

abstract class TmiRoomDatabase : RoomDatabase() {

    abstract fun getTmiDao(): LineDao

    companion object {
        @Volatile
        var instance: TmiRoomDatabase? = null
    }
}
