package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's model base class (see org.litepal.LitePal).
 */
public class LitePalSupport {
  /**
   * Inserts the model's row the first time and sets its id; updates that row after.
   */
  public boolean save() {
    try {
      ContentValues values = new ContentValues();
      for (Field field : LitePal.columns(getClass())) {
        Object value = field.get(this);
        values.put(field.getName(), value == null ? null : value.toString());
      }
      // Needs an id field on the model itself; LitePal keeps the key in its base class instead.
      Field key = getClass().getDeclaredField("id");
      key.setAccessible(true);
      SQLiteDatabase database = LitePal.getDatabase(getClass());
      long id = key.getLong(this);
      if (id > 0) {
        return database.update(getClass().getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)}) == 1;
      }
      id = database.insert(getClass().getSimpleName(), null, values);
      key.setLong(this, id);
      return id > 0;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
