/*
 * Holds one immutable content item, a type and its ct text, which DBKnowledgeDaoUtil reads from
 * the content table and DBContentAdapter shows.
 */
package com.normerix.study.entitys;

import java.io.Serializable;

/**
 * One content item of an article: type "1" is an image URL, any other type is text.
 */
public class DBContentEntity implements Serializable {
    private final String type;
    private final String ct;

    public DBContentEntity(String type, String ct) {
        this.type = type;
        this.ct = ct;
    }

    public String getType() {
        return type;
    }

    public String getCt() {
        return ct;
    }
}
