/*
 * Holds one tournament phase's data as private snake_case fields behind the
 * IAbstractTournamentPhase accessors: its transitions, participants, leg count, previous phase id,
 * id and name. Every getter passes its field through convertTypeToInterface or
 * convertTypeToInterfaceArray. Every setter passes the incoming value through
 * convertInterfaceToType or convertInterfaceToTypeArray. Callers therefore see only interface
 * types, while the concrete classes are what the fields store.
 */
package com.tickaroo.sync;

public class AbstractTournamentPhase extends WriteModel implements IAbstractTournamentPhase {

    private AbstractTournamentPhaseTransition[] transitions;

    private String previous_phase_id;

    private int legs;

    private AbstractTournamentParticipant[] participants;

    private String _id;

    @Override
    public IAbstractTournamentPhaseTransition[] getTransitions() {
        // The interface array class literal is passed so the converted result is typed as the
        // array this method returns; setTransitions passes the concrete array class to go the
        // other way.
        return convertTypeToInterfaceArray(transitions, IAbstractTournamentPhaseTransition[].class);
    }

    @Override
    public void setTransitions(IAbstractTournamentPhaseTransition[] transitions) {
        this.transitions = convertInterfaceToTypeArray(transitions, AbstractTournamentPhaseTransition[].class);
    }

    @Override
    public String getPreviousPhaseId() {
        return convertTypeToInterface(previous_phase_id);
    }

    @Override
    public void setPreviousPhaseId(String previousPhaseId) {
        this.previous_phase_id = convertInterfaceToType(previousPhaseId);
    }

    @Override
    public int getLegs() {
        return convertTypeToInterface(legs);
    }

    @Override
    public void setLegs(int legs) {
        this.legs = convertInterfaceToType(legs);
    }

    @Override
    public IAbstractTournamentParticipant[] getParticipants() {
        return convertTypeToInterfaceArray(participants, IAbstractTournamentParticipant[].class);
    }

    @Override
    public void setParticipants(IAbstractTournamentParticipant[] participants) {
        this.participants = convertInterfaceToTypeArray(participants, AbstractTournamentParticipant[].class);
    }

    @Override
    public String get_id() {
        return convertTypeToInterface(_id);
    }

    @Override
    public void set_id(String id) {
        this._id = convertInterfaceToType(id);
    }


    private String name;

    @Override
    public String getName() {
        return convertTypeToInterface(name);
    }

    @Override
    public void setName(String name) {
        this.name = convertInterfaceToType(name);
    }


    @Override
    public Class tikNativeInterface() {
        return IAbstractTournamentPhase.class;
    }

    @TypescriptIgnore
    private String tikCPPType(){
        return  "Tik::Model::AbstractTournamentPhase";
    }
}
