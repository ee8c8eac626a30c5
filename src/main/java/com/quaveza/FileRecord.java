package com.quaveza;

import android.database.Cursor;
import android.support.annotation.NonNull;

public class FileRecord implements Comparable<FileRecord> {
	
	public String path;
	public long dateAdded;
	public int type;
	
	public FileRecord() {}
	
	public void setDateAdded(long d)
	{
		dateAdded =d;
	}
	
	public String getPath()
	{
		return path;
	}
	
	public long getDateAdded()
	{
		return dateAdded;
	}
	
	public int getType()
	{
		return type;
	}
	
	public FileRecord(Cursor c)
	{
		c.getLong(c.getColumnIndex(StringFog.decrypt("")));
		path = c.getString(c.getColumnIndex(StringFog.decrypt("")));
		dateAdded = c.getLong(c.getColumnIndex(StringFog.decrypt("")));
		type = c.getInt(c.getColumnIndex(StringFog.decrypt("")));
		
	}
	public void setPath(String path)
	{
		this.path = path;
	}

	@Override
	public int compareTo(@NonNull FileRecord another) {
		
		if (dateAdded<another.getDateAdded()){
            return 1;
        }
        else if(dateAdded==another.getDateAdded()){
            return 0;
        }
        else{
            return -1;
        }
	}
}
