package com.lanvalix.model.po;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanvalix.model.api.StoreService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {

    @Test
    public void storedMessageIsFoundByQueryAndUnmatchedQueryIsEmpty() {
        // The enum outlives a test's sandbox app: drop any session opened for an earlier test.
        StoreService.INSTANCE.stopStoreService();
        DaoSession session = StoreService.INSTANCE.getDaoSession();
        assertNotNull("StoreService could not open the database", session);
        MessagePODao dao = session.getMessagePODao();

        MessagePO msg = new MessagePO();
        msg.setMsgId(1001L);
        msg.setConvId(55L);
        msg.setFromId(7L);
        msg.setContent("hello");
        dao.insertOrReplace(msg);
        session.clear();

        List<MessagePO> found = dao.queryBuilder()
                .where(MessagePODao.Properties.ConvId.eq(55L)).list();
        assertEquals(1, found.size());
        assertEquals("hello", found.get(0).getContent());
        assertEquals(1001L, (long) found.get(0).getMsgId());

        assertTrue(dao.queryBuilder()
                .where(MessagePODao.Properties.ConvId.eq(56L)).list().isEmpty());
    }
}
