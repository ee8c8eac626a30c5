package com.evremex.fwbattery.modules.mirror;

import com.quaveza.DatabaseConfiguration;
import com.quaveza.InvalidationTracker;
import com.quaveza.ProgressCallback;
import com.quaveza.RewardDao;
import com.quaveza.RewardDao_Impl;
import com.quaveza.RoomOpenHelper;
import com.quaveza.StringDecoder;
import com.quaveza.SupportSQLiteOpenHelper;
import com.quaveza.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class HuangLiDatabase_Impl extends HuangLiDatabase {
    public volatile RewardDao _rewardDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(ProgressCallback _db) {
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
            }

            @Override
            public void dropAllTables(ProgressCallback _db) {
                _db.execSQL(StringDecoder.decode(""));
            }

            @Override
            public void onCreate(ProgressCallback _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(ProgressCallback _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(ProgressCallback _db) {
                final HashMap<String, TableInfo.Column> _columnsRewardRecord = new HashMap<String, TableInfo.Column>(25);
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsRewardRecord.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRewardRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRewardRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRewardRecord = new TableInfo(StringDecoder.decode(""), _columnsRewardRecord, _foreignKeysRewardRecord, _indicesRewardRecord);
                final TableInfo _existingRewardRecord = TableInfo.read(_db, StringDecoder.decode(""));
                if (! _infoRewardRecord.equals(_existingRewardRecord)) {
                    throw new IllegalStateException(StringDecoder.decode("") + _infoRewardRecord + StringDecoder.decode("") + _existingRewardRecord);
                }
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, StringDecoder.decode(""));
    }

    @Override
    public RewardDao rewardDao() {
        if (_rewardDao != null) {
            return _rewardDao;
        } else {
            synchronized(this) {
                if(_rewardDao == null) {
                    _rewardDao = new RewardDao_Impl(this);
                }
                return _rewardDao;
            }
        }
    }
}
