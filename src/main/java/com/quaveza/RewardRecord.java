/*
 * Room entity for one row of the almanac table, read through RewardDao's single-day lookup. Each
 * field is bound to its column by @ColumnInfo, so a field can be renamed freely, but a column name
 * must stay as it is or Room's mapping and queries will no longer match the table.
 */
package com.quaveza;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/** One day of the almanac (table {@link #TABLE}); column yy holds the Gregorian date. */
@Entity(tableName = RewardRecord.TABLE)
public class RewardRecord {
    /**
     * The entity annotation and RewardDao's query text both use this constant, so changing it
     * renames the table for both at once.
     */
    public static final String TABLE = "huangli";

    /**
     * The id column is the primary key. autoGenerate is not set, so whoever writes a row supplies
     * the value.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    public int recordId;
    @ColumnInfo(name = "yx")
    public String value01;
    @ColumnInfo(name = "ed")
    public String value02;
    @ColumnInfo(name = "cz")
    public String value03;
    @ColumnInfo(name = "xiong")
    public String value04;
    @ColumnInfo(name = "js_si")
    public String value05;
    @ColumnInfo(name = "yd")
    public String value06;
    @ColumnInfo(name = "js_wu")
    public String value07;
    @ColumnInfo(name = "zbx")
    public String value08;
    @ColumnInfo(name = "zbj")
    public String value09;
    @ColumnInfo(name = "chong")
    public String value10;
    @ColumnInfo(name = "pzbj")
    public String value11;
    @ColumnInfo(name = "animal")
    public String value12;
    @ColumnInfo(name = "js_ex")
    public String value13;
    @ColumnInfo(name = "sha_sc")
    public String value14;
    @ColumnInfo(name = "jsy")
    public String value15;
    @ColumnInfo(name = "wx")
    public String value16;
    @ColumnInfo(name = "yi")
    public String value17;
    @ColumnInfo(name = "cj")
    public String value18;
    @ColumnInfo(name = "jd")
    public String value19;
    @ColumnInfo(name = "xl")
    public String value20;
    /**
     * RewardDao matches its date argument against this column with plain equality, so the exact
     * text format stored here decides which dates are found.
     */
    @ColumnInfo(name = "yy")
    public String value21;
    @ColumnInfo(name = "zx")
    public String value22;
    @ColumnInfo(name = "ny")
    public String value23;
    @ColumnInfo(name = "sc")
    public String value24;
}
