/*
 * A BasicModel holding a sport type string, meta info and score info. Each is stored in a field
 * spelled like its JSON key in IGame and converted on every get and set.
 */
package com.tickaroo.sync;

import com.tickaroo.sync.gamemetainfo.BasicGameMetaInfo;
import com.tickaroo.sync.gamemetainfo.IBasicGameMetaInfo;
import com.tickaroo.sync.scoreinfo.BasicScoreInfo;
import com.tickaroo.sync.scoreinfo.IBasicScoreInfo;

/** Sync model Game. */
public class Game extends BasicModel implements IGame {

    private String sportstype;
    /**
     * The fields hold the concrete BasicGameMetaInfo and BasicScoreInfo classes, while the
     * accessors take and return the interface types. convertInterfaceToType and
     * convertTypeToInterface bridge the two.
     */
    private BasicGameMetaInfo meta_info;
    private BasicScoreInfo score_info;

    public Game() {
        super();
    }

    @Override
    public String getSportstype() {
        return convertTypeToInterface(sportstype);
    }

    @Override
    public void setSportstype(String sportstype) {
        this.sportstype = convertInterfaceToType(sportstype);
    }

    @Override
    public IBasicGameMetaInfo getMetaInfo() {
        return convertTypeToInterface(meta_info);
    }

    @Override
    public void setMetaInfo(IBasicGameMetaInfo metaInfo) {
        this.meta_info = convertInterfaceToType(metaInfo);
    }

    @Override
    public IBasicScoreInfo getScoreInfo() {
        return convertTypeToInterface(score_info);
    }

    @Override
    public void setScoreInfo(IBasicScoreInfo scoreInfo) {
        this.score_info = convertInterfaceToType(scoreInfo);
    }

    @Override
    public Class tikNativeInterface() {
        return IGame.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Game";
    }
}
