/*
 * Carries one row of the title table. DBKnowledgeDaoUtil splits the row's comma-joined id columns
 * into the two lists, and the entity travels to the category page as the DBTitlte Intent extra.
 */
package com.normerix.study.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A title of a kind (thd_kind), with the ids of its newest and its hot articles.
 */
public class DBTitlteEntity implements Serializable {
    private final String id;
    private final String title;
    private final String thd_kind;
    private final List<String> hot_new_id;
    private final List<String> hot_bd_id;

    public DBTitlteEntity(String id, String title, String thd_kind, List<String> hot_new_id, List<String> hot_bd_id) {
        this.id = id;
        this.title = title;
        this.thd_kind = thd_kind;
        // The lists are stored as given; from the DAO they are either a new ArrayList or a
        // fixed-size Arrays.asList view.
        this.hot_new_id = hot_new_id;
        this.hot_bd_id = hot_bd_id;
    }

    public String getTitle() {
        return title;
    }

    public String getThd_kind() {
        return thd_kind;
    }

    public List<String> getHot_new_id() {
        return hot_new_id;
    }

    public List<String> getHot_bd_id() {
        return hot_bd_id;
    }
}
