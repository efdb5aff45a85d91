/*
 * An API response model holding one Game. The getter and setter pass it through the inherited
 * conversion helpers, so callers see IGame while the field keeps the concrete Game type. Its
 * native type name carries the extra Api level from its package.
 */
package com.tickaroo.sync.api;

import com.tickaroo.sync.Game;
import com.tickaroo.sync.IGame;
import com.tickaroo.sync.WriteModel;

/** Sync model GameShowResponse. */
public class GameShowResponse extends WriteModel implements IGameShowResponse {

    private Game game;

    public GameShowResponse() {
        super();
    }

    @Override
    public IGame getGame() {
        return convertTypeToInterface(game);
    }

    @Override
    public void setGame(IGame game) {
        this.game = convertInterfaceToType(game);
    }

    @Override
    public Class tikNativeInterface() {
        return IGameShowResponse.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Api::GameShowResponse";
    }
}
