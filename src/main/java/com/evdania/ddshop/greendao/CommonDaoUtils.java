package com.evdania.ddshop.greendao;

import java.util.ArrayList;
import java.util.List;

/** Insert, delete and query for one table; the conditions of a query or delete all have to hold. */
public class CommonDaoUtils<T> {

    /** What a table offers to this class. */
    public interface Dao<T> {
        void insert(T entity);

        void delete(T entity);

        List<T> query(String selection, String[] args);

        void delete(String selection, String[] args);
    }

    /** A column; eq gives the condition that it holds the value. */
    public static class Property {
        public final String columnName;

        public Property(String columnName) {
            this.columnName = columnName;
        }

        public WhereCondition eq(Object value) {
            return new WhereCondition(columnName + " = ?", String.valueOf(value));
        }
    }

    public static class WhereCondition {
        final String sql;
        final String value;

        WhereCondition(String sql, String value) {
            this.sql = sql;
            this.value = value;
        }
    }

    private final Dao<T> dao;

    public CommonDaoUtils(Dao<T> dao) {
        this.dao = dao;
    }

    public void insert(T entity) {
        dao.insert(entity);
    }

    public void delete(T entity) {
        dao.delete(entity);
    }

    /** The rows that meet every condition, in the order they were inserted. */
    public List<T> queryByQueryBuilder(WhereCondition condition, WhereCondition... more) {
        List<WhereCondition> all = all(condition, more);
        return dao.query(selection(all), args(all));
    }

    /** Deletes the rows that meet every condition. */
    public void deleteByKey(WhereCondition condition, WhereCondition... more) {
        List<WhereCondition> all = all(condition, more);
        dao.delete(selection(all), args(all));
    }

    private static List<WhereCondition> all(WhereCondition condition, WhereCondition... more) {
        List<WhereCondition> all = new ArrayList<>();
        all.add(condition);
        for (WhereCondition c : more) {
            all.add(c);
        }
        return all;
    }

    private static String selection(List<WhereCondition> all) {
        StringBuilder sb = new StringBuilder();
        for (WhereCondition c : all) {
            if (sb.length() > 0) sb.append(" AND ");
            sb.append(c.sql);
        }
        return sb.toString();
    }

    private static String[] args(List<WhereCondition> all) {
        String[] args = new String[all.size()];
        for (int i = 0; i < all.size(); i++) {
            args[i] = all.get(i).value;
        }
        return args;
    }
}
