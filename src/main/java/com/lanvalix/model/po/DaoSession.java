package com.lanvalix.model.po;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Holds one DAO per table for a database opened by DaoMaster.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messagePODaoConfig;
    private final DaoConfig userProfilePODaoConfig;
    private final DaoConfig relationPODaoConfig;
    private final DaoConfig settingPODaoConfig;
    private final DaoConfig stickerDataDaoConfig;
    private final DaoConfig conversationPODaoConfig;
    private final DaoConfig msgCountDataDaoConfig;

    private final MessagePODao messagePODao;
    private final UserProfilePODao userProfilePODao;
    private final RelationPODao relationPODao;
    private final SettingPODao settingPODao;
    private final StickerDataDao stickerDataDao;
    private final ConversationPODao conversationPODao;
    private final MsgCountDataDao msgCountDataDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        messagePODaoConfig = daoConfigMap.get(MessagePODao.class).clone();
        messagePODaoConfig.initIdentityScope(type);

        userProfilePODaoConfig = daoConfigMap.get(UserProfilePODao.class).clone();
        userProfilePODaoConfig.initIdentityScope(type);

        relationPODaoConfig = daoConfigMap.get(RelationPODao.class).clone();
        relationPODaoConfig.initIdentityScope(type);

        settingPODaoConfig = daoConfigMap.get(SettingPODao.class).clone();
        settingPODaoConfig.initIdentityScope(type);

        stickerDataDaoConfig = daoConfigMap.get(StickerDataDao.class).clone();
        stickerDataDaoConfig.initIdentityScope(type);

        conversationPODaoConfig = daoConfigMap.get(ConversationPODao.class).clone();
        conversationPODaoConfig.initIdentityScope(type);

        msgCountDataDaoConfig = daoConfigMap.get(MsgCountDataDao.class).clone();
        msgCountDataDaoConfig.initIdentityScope(type);

        messagePODao = new MessagePODao(messagePODaoConfig, this);
        userProfilePODao = new UserProfilePODao(userProfilePODaoConfig, this);
        relationPODao = new RelationPODao(relationPODaoConfig, this);
        settingPODao = new SettingPODao(settingPODaoConfig, this);
        stickerDataDao = new StickerDataDao(stickerDataDaoConfig, this);
        conversationPODao = new ConversationPODao(conversationPODaoConfig, this);
        msgCountDataDao = new MsgCountDataDao(msgCountDataDaoConfig, this);

        registerDao(MessagePO.class, messagePODao);
        registerDao(UserProfilePO.class, userProfilePODao);
        registerDao(RelationPO.class, relationPODao);
        registerDao(SettingPO.class, settingPODao);
        registerDao(StickerData.class, stickerDataDao);
        registerDao(ConversationPO.class, conversationPODao);
        registerDao(MsgCountData.class, msgCountDataDao);
    }

    /** Empties the identity scopes, so later reads load fresh entities. */
    public void clear() {
        messagePODaoConfig.getIdentityScope().clear();
        userProfilePODaoConfig.getIdentityScope().clear();
        relationPODaoConfig.getIdentityScope().clear();
        settingPODaoConfig.getIdentityScope().clear();
        stickerDataDaoConfig.getIdentityScope().clear();
        conversationPODaoConfig.getIdentityScope().clear();
        msgCountDataDaoConfig.getIdentityScope().clear();
    }

    public MessagePODao getMessagePODao() {
        return messagePODao;
    }

    public UserProfilePODao getUserProfilePODao() {
        return userProfilePODao;
    }

    public RelationPODao getRelationPODao() {
        return relationPODao;
    }

    public SettingPODao getSettingPODao() {
        return settingPODao;
    }

    public StickerDataDao getStickerDataDao() {
        return stickerDataDao;
    }

    public ConversationPODao getConversationPODao() {
        return conversationPODao;
    }

    public MsgCountDataDao getMsgCountDataDao() {
        return msgCountDataDao;
    }
}
