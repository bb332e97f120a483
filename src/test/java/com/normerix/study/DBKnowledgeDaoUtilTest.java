/*
 * Checks the DAO against the database built from the real SQL asset under Robolectric: id lookups
 * keep the order asked, skip unknown ids and keep content order.
 */
package com.normerix.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.normerix.study.entitys.DBKnowledgeEntity;
import com.normerix.study.greendao.daoUtils.DBKnowledgeDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBKnowledgeDaoUtilTest {

    @Test
    public void articlesComeInTheOrderAskedWithTheirContentInOrder() {
        DBKnowledgeDaoUtil dao = new DBKnowledgeDaoUtil(RuntimeEnvironment.getApplication());
        List<DBKnowledgeEntity> list = dao.getDBKnowledgeOnLong(Arrays.asList("k4", "k0", "k1"));
        // k0 has no article, so three ids give two entries, k4 then k1.
        assertEquals(2, list.size());
        assertEquals("用思维导图整理知识", list.get(1).getTitle());
        // Content item 0 of k4 holds an image URL and item 1 has type "0", matching rowid order.
        assertEquals("http://127.0.0.1:8765/a.png", list.get(0).getContent().get(0).getCt());
        assertEquals("0", list.get(0).getContent().get(1).getType());
        assertNull(dao.getDBKnowledge("k0"));
    }
}
