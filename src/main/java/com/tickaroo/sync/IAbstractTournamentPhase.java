/*
 * Declares the JSON shape of a tournament phase, with each getter and setter pair bound by
 * JsProperty to one snake_case key. Transitions and participants are arrays of the abstract
 * interfaces, so any subtype fits. The previous phase is linked by its id string, and legs is a
 * plain int.
 */
package com.tickaroo.sync;

import com.google.gwt.core.client.js.JsProperty;
import com.google.gwt.core.client.js.JsType;

/** Model interface of AbstractTournamentPhase. */
@JsType
public interface IAbstractTournamentPhase extends IWriteModel {

    @JsProperty("transitions")
    IAbstractTournamentPhaseTransition[] getTransitions();
    @JsProperty("transitions")
    void setTransitions(IAbstractTournamentPhaseTransition[] transitions);

    @JsProperty("previous_phase_id")
    String getPreviousPhaseId();
    @JsProperty("previous_phase_id")
    void setPreviousPhaseId(String previousPhaseId);

    @JsProperty("legs")
    int getLegs();
    @JsProperty("legs")
    void setLegs(int legs);

    @JsProperty("participants")
    IAbstractTournamentParticipant[] getParticipants();
    @JsProperty("participants")
    void setParticipants(IAbstractTournamentParticipant[] participants);

    @JsProperty("_id")
    String get_id();
    @JsProperty("_id")
    void set_id(String id);

    @JsProperty("name")
    String getName();
    @JsProperty("name")
    void setName(String name);
}
