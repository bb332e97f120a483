/*
 * Carries one article from DBKnowledgeDaoUtil to the lists and the details screen. It is
 * Serializable so it can travel as an Intent extra, as the tests pass it under the key knowledge.
 */
package com.normerix.study.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * An article: its title, publish time (null where there is none) and content items in order.
 */
public class DBKnowledgeEntity implements Serializable {
    private final String id;
    private final String title;
    private final String publish_time;
    private final List<DBContentEntity> content;

    public DBKnowledgeEntity(String id, String title, String publish_time, List<DBContentEntity> content) {
        this.id = id;
        this.title = title;
        this.publish_time = publish_time;
        // The list is stored as given, not copied.
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public List<DBContentEntity> getContent() {
        return content;
    }
}
