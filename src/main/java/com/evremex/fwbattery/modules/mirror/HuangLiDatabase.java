package com.evremex.fwbattery.modules.mirror;

import android.arch.persistence.room.Database;

import com.quaveza.RewardDao;
import com.quaveza.RewardRecord;
import com.quaveza.RoomDatabase;

@Database(entities = {RewardRecord.class}, version = 1, exportSchema = false)
public abstract class HuangLiDatabase extends RoomDatabase {
    public abstract RewardDao rewardDao();
}
