/*
 * Stand-in for the ActiveAndroid library, which no registry here serves: a row of the table named
 * by the subclass's @Table, with an integer primary key "id" and a column for each @Column field.
 * Columns are text, or booleans stored as 1 and 0. The table is made when first needed, in the
 * database that ModelApplication opens.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {
    private Long id;

    public final Long getId() {
        return id;
    }

    /** Inserts a new row, or updates this model's row once it has an id; returns the id. */
    public final Long save() {
        String table = table(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                values.put(field.getAnnotation(Column.class).name(), sqlValue(field.get(this)));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (id == null) {
            id = ModelApplication.database.insertOrThrow(table, null, values);
        } else {
            ModelApplication.database.update(table, values, "id = ?", new String[]{id.toString()});
        }
        return id;
    }

    public final void delete() {
        ModelApplication.database.delete(table(getClass()), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Every row of the type's table that matches where (none: every row), as models. */
    @SuppressWarnings("unchecked")
    public static <T extends Model> List<T> select(Class<? extends Model> type, String where, Object... args) {
        String[] sqlArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            sqlArgs[i] = sqlValue(args[i]);
        }
        List<T> models = new ArrayList<>();
        try (Cursor cursor = ModelApplication.database.query(table(type), null, where, sqlArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                Model model = type.getDeclaredConstructor().newInstance();
                model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : columns(type)) {
                    int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                    if (field.getType() == boolean.class) {
                        field.setBoolean(model, cursor.getInt(index) != 0);
                    } else {
                        field.set(model, cursor.getString(index));
                    }
                }
                models.add((T) model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    private static String sqlValue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return value == null ? null : value.toString();
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> columns = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }

    /** The type's table name, after making the table if it is not there yet. */
    private static String table(Class<?> type) {
        String table = type.getAnnotation(Table.class).name();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            sql.append(", ").append(field.getAnnotation(Column.class).name())
                    .append(field.getType() == boolean.class ? " INTEGER" : " TEXT");
        }
        ModelApplication.database.execSQL(sql.append(")").toString());
        return table;
    }
}
