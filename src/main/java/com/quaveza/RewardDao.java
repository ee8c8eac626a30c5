package com.quaveza;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

/** Reads almanac rows of the almanac database ({@link ItemDaoImpl} is its implementation). */
@Dao
public interface RewardDao {

    /** The row of one Gregorian day, or null. */
    @Query("SELECT * FROM " + RewardRecord.TABLE + " WHERE yy = :date LIMIT 1")
    RewardRecord findByGregorianDate(String date);
}
