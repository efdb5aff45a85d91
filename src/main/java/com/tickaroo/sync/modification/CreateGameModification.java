/*
 * Modification model with no fields of its own, which overrides tikNativeInterface so that it
 * reports ICreateGameModification rather than the inherited IBasicModification.
 */
package com.tickaroo.sync.modification;

/** Sync model CreateGameModification. */
public class CreateGameModification extends BasicModification implements ICreateGameModification {

    public CreateGameModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ICreateGameModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::CreateGameModification";
    }
}
