package com.quaveza;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class ItemDaoImpl implements RewardDao {
  public final RoomDatabase __db;

  public ItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new TypeReference<RewardRecord>(__db) {
    };

  }

  @Override
  public RewardRecord findByGregorianDate(String date) {
    StringDecoder.resolve("");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(StringDecoder.resolve(""), 1);
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    }
    else {
      _stmt.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfJd = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfYi = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfXl = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfYy = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfCz = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfWx = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfNy = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfSc = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfShaSc = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfYx = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfAnimal = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfYd = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfEd = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfChong = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfZbx = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfZbj = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfJsy = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfCj = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfZx = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfPzbj = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfJsEx = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfXiong = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfJsSi = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final int _cursorIndexOfJsWu = _cursor.getColumnIndexOrThrow(StringDecoder.resolve(""));
      final RewardRecord _result;
      if (_cursor.moveToFirst()) {
        final RewardRecord _cursorResult = new RewardRecord();
        _cursorResult.recordId = _cursor.getInt(_cursorIndexOfId);
        _cursorResult.value19 = _cursor.getString(_cursorIndexOfJd);
        _cursorResult.value17 = _cursor.getString(_cursorIndexOfYi);
        _cursorResult.value20 = _cursor.getString(_cursorIndexOfXl);
        _cursorResult.value21 = _cursor.getString(_cursorIndexOfYy);
        _cursorResult.value03 = _cursor.getString(_cursorIndexOfCz);
        _cursorResult.value16 = _cursor.getString(_cursorIndexOfWx);
        _cursorResult.value23 = _cursor.getString(_cursorIndexOfNy);
        _cursorResult.value24 = _cursor.getString(_cursorIndexOfSc);
        _cursorResult.value14 = _cursor.getString(_cursorIndexOfShaSc);
        _cursorResult.value01 = _cursor.getString(_cursorIndexOfYx);
        _cursorResult.value12 = _cursor.getString(_cursorIndexOfAnimal);
        _cursorResult.value06 = _cursor.getString(_cursorIndexOfYd);
        _cursorResult.value02 = _cursor.getString(_cursorIndexOfEd);
        _cursorResult.value10 = _cursor.getString(_cursorIndexOfChong);
        _cursorResult.value08 = _cursor.getString(_cursorIndexOfZbx);
        _cursorResult.value09 = _cursor.getString(_cursorIndexOfZbj);
        _cursorResult.value15 = _cursor.getString(_cursorIndexOfJsy);
        _cursorResult.value18 = _cursor.getString(_cursorIndexOfCj);
        _cursorResult.value22 = _cursor.getString(_cursorIndexOfZx);
        _cursorResult.value11 = _cursor.getString(_cursorIndexOfPzbj);
        _cursorResult.value13 = _cursor.getString(_cursorIndexOfJsEx);
        _cursorResult.value04 = _cursor.getString(_cursorIndexOfXiong);
        _cursorResult.value05 = _cursor.getString(_cursorIndexOfJsSi);
        _cursorResult.value07 = _cursor.getString(_cursorIndexOfJsWu);
        _result = _cursorResult;
      }
      else {
        _result = null;
      }
      return _result;
    }
    finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
