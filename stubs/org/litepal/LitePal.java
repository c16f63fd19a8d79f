package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal, the app's database library, which no registry serves. Every model class
 * that extends LitePalSupport gets a table of its simple name in one SQLite database, made at its
 * first use, with the key id and a column for each of the class's own instance fields; the model
 * keeps its row's key in its field id, 0 until it is first saved.
 */
public class LitePal {
  private static SQLiteDatabase database;

  public static void initialize(Context context) {
    // Opens the database at once under a fixed name, unlike LitePal, whose initialize only keeps
    // the context and takes the name from litepal.xml.
    database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
  }

  /**
   * conditions[0] is a where-clause with ? for each of the values that follow it.
   */
  public static FluentQuery where(String... conditions) {
    return new FluentQuery(conditions);
  }

  public static <T> List<T> findAll(Class<T> modelClass) {
    return new FluentQuery(null).find(modelClass);
  }

  /**
   * The database, with modelClass's table made if it has none yet.
   */
  public static SQLiteDatabase getDatabase(Class<?> modelClass) {
    StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
    for (Field field : columns(modelClass)) {
      Class<?> type = field.getType();
      columns.append(", ").append(field.getName())
          .append(type == float.class || type == double.class ? " REAL" : type.isPrimitive() ? " INTEGER" : " TEXT");
    }
    database.execSQL("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (" + columns + ")");
    return database;
  }

  /**
   * The fields that a model's columns hold, its key id left out.
   */
  public static List<Field> columns(Class<?> modelClass) {
    List<Field> fields = new ArrayList<>();
    for (Field field : modelClass.getDeclaredFields()) {
      if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.getName().equals("id")) {
        field.setAccessible(true);
        fields.add(field);
      }
    }
    return fields;
  }
}
