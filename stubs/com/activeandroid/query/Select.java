/*
 * Stand-in for the ActiveAndroid library, which no registry here serves: the start of a query,
 * new Select().all().from(Type.class).
 */
package com.activeandroid.query;

import com.activeandroid.Model;

public class Select {

    public Select all() {
        return this;
    }

    public From from(Class<? extends Model> type) {
        return new From(type);
    }
}
