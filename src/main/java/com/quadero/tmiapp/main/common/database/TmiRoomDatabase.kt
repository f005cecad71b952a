package com.quadero.tmiapp.main.common.database

import dao.TmiDao
import t1.n_2

abstract class TmiRoomDatabase : n_2() {

    abstract fun getTmiDao(): TmiDao

    companion object {
        /**
         * Volatile, so an instance written on one thread is seen by readers on other threads.
         */
        @Volatile
        var instance: TmiRoomDatabase? = null
    }
}
