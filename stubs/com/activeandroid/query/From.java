/*
 * Stand-in for the ActiveAndroid library, which no registry here serves: a query on one model's
 * table, with an optional where clause whose args are bound as parameters.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

import java.util.List;

public class From {
    private final Class<? extends Model> type;
    private String where;
    private Object[] args = {};

    From(Class<? extends Model> type) {
        this.type = type;
    }

    public From where(String where, Object... args) {
        this.where = where;
        this.args = args;
        return this;
    }

    public <T extends Model> List<T> execute() {
        return Model.select(type, where, args);
    }

    /** The first matching row, or null when none matches. */
    public <T extends Model> T executeSingle() {
        List<T> rows = execute();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
