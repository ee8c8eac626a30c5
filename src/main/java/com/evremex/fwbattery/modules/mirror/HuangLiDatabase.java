package com.evremex.fwbattery.modules.mirror;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.quaveza.RewardDao;
import com.quaveza.RewardRecord;

@Database(entities = {RewardRecord.class}, version = 1, exportSchema = false)
public abstract class HuangLiDatabase extends RoomDatabase {
    public abstract RewardDao rewardDao();
}
