package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for LitePal's query (see LitePal): a where-clause with its bound values, a limit and an
 * offset; find runs it and turns each row, in the order the database gives, into a model.
 */
public class FluentQuery {
  private final String[] conditions;
  private int limit = -1;
  private int offset;

  FluentQuery(String[] conditions) {
    this.conditions = conditions;
  }

  public FluentQuery limit(int limit) {
    this.limit = limit;
    return this;
  }

  public FluentQuery offset(int offset) {
    this.offset = offset;
    return this;
  }

  public <T> List<T> find(Class<T> modelClass) {
    String sql = "SELECT * FROM " + modelClass.getSimpleName() + (conditions == null ? "" : " WHERE " + conditions[0])
        + " LIMIT " + limit + " OFFSET " + offset;
    String[] values = conditions == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    List<T> models = new ArrayList<>();
    try (Cursor cursor = LitePal.getDatabase(modelClass).rawQuery(sql, values)) {
      while (cursor.moveToNext()) {
        T model = modelClass.getDeclaredConstructor().newInstance();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
          Field field = modelClass.getDeclaredField(cursor.getColumnName(i));
          field.setAccessible(true);
          Class<?> type = field.getType();
          // Only int and long fields get numbers and all others get strings, so a boolean, float
          // or double field throws, unlike LitePal, which reads those types.
          field.set(model, type == int.class ? cursor.getInt(i) : type == long.class ? cursor.getLong(i) : cursor.getString(i));
        }
        models.add(model);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return models;
  }
}
