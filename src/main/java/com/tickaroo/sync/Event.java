/*
 * Stores one event's data: headline, sort string, content blocks, media, tag ids, game-state and
 * event info, comment settings, a sticky flag, highlight and publish time. It also holds links to
 * a reference model, a follow-up event and a source event with its version. It extends BasicModel
 * rather than WriteModel, yet reports IEvent through tikNativeInterface. Each accessor goes
 * through the convertTypeToInterface and convertInterfaceToType helpers, or their Array forms for
 * contents, tag ids and media. Interface-typed values enter and leave, while the fields hold the
 * concrete classes.
 */
package com.tickaroo.sync;

import com.tickaroo.sync.content.AbstractContentBlock;
import com.tickaroo.sync.content.CommentConfiguration;
import com.tickaroo.sync.content.IAbstractContentBlock;
import com.tickaroo.sync.content.ICommentConfiguration;
import com.tickaroo.sync.eventinfo.BasicEventInfo;
import com.tickaroo.sync.eventinfo.IBasicEventInfo;
import com.tickaroo.sync.gamestateinfo.BasicGameStateInfo;
import com.tickaroo.sync.gamestateinfo.IBasicGameStateInfo;

@TypescriptIgnore
public class Event extends BasicModel implements IEvent {

    private String sort;

    private String headline;

    private BasicGameStateInfo state_info;

    private CommentConfiguration comments;

    private BasicEventInfo event_info;

    private Media[] media;

    private boolean is_sticky;

    private String highlight;

    private int publish_at;

    private AbstractContentBlock[] contents;

    private String[] tag_ids;

    /**
     * Typed as the WriteModel base class, so it can hold any WriteModel subclass, such as
     * AbstractTournamentPhase or GameSummary; the accessors expose it as IWriteModel.
     */
    private WriteModel reference;

    private String followup_event_id;

    /**
     * Set independently of source_event_id, so updating either one leaves the other unchanged.
     */
    private int source_event_version;

    private String source_event_id;

    @Override
    public Class tikNativeInterface() {
        return IEvent.class;
    }

    @Override
    public IAbstractContentBlock[] getContents() {
        // The stored AbstractContentBlock array comes back as an IAbstractContentBlock array, and
        // the class literal gives the element type of the result.
        return convertTypeToInterfaceArray(contents, IAbstractContentBlock[].class);
    }

    @Override
    public void setContents(IAbstractContentBlock[] contents) {
        this.contents = convertInterfaceToTypeArray(contents,  AbstractContentBlock[].class);
    }

    @Override
    public String[] getTagIds() {
        // Tag ids are plain strings, so the same String[] class literal is used in both
        // directions.
        return convertTypeToInterfaceArray(tag_ids, String[].class);
    }

    @Override
    public void setTagIds(String[] tagIds) {
        this.tag_ids = convertInterfaceToTypeArray(tagIds, String[].class);
    }

    @Override
    public IWriteModel getReference() {
        return convertTypeToInterface(reference);
    }

    @Override
    public void setReference(IWriteModel reference) {
        // Accepts any IWriteModel and stores it in the WriteModel field, so the conversion turns
        // the interface value into the concrete base type.
        this.reference = convertInterfaceToType(reference);
    }

    @Override
    public String getFollowupEventId() {
        return convertTypeToInterface(followup_event_id);
    }

    @Override
    public void setFollowupEventId(String followupEventId) {
        this.followup_event_id = convertInterfaceToType(followupEventId);
    }

    @Override
    public int getSourceEventVersion() {
        return convertTypeToInterface(source_event_version);
    }

    @Override
    public void setSourceEventVersion(int sourceEventVersion) {
        this.source_event_version = convertInterfaceToType(sourceEventVersion);
    }

    @Override
    public String getSourceEventId() {
        return convertTypeToInterface(source_event_id);
    }

    @Override
    public void setSourceEventId(String sourceEventId) {
        this.source_event_id = convertInterfaceToType(sourceEventId);
    }

    @Override
    public String getSort() {
        return convertTypeToInterface(sort);
    }

    @Override
    public void setSort(String sort) {
        this.sort = convertInterfaceToType(sort);
    }

    @Override
    public String getHeadline() {
        return convertTypeToInterface(headline);
    }

    @Override
    public void setHeadline(String headline) {
        this.headline = convertInterfaceToType(headline);
    }

    @Override
    public IBasicGameStateInfo getStateInfo() {
        return convertTypeToInterface(state_info);
    }

    @Override
    public void setStateInfo(IBasicGameStateInfo state_info) {
        // The this qualifier is required because the parameter shares the field's name; without it
        // the parameter would be assigned to itself and the field would stay unchanged.
        this.state_info = convertInterfaceToType(state_info);
    }

    @Override
    @TypescriptIgnore
    public ICommentConfiguration getComments() {
        return convertTypeToInterface(comments);
    }

    @Override
    @TypescriptIgnore
    public void setComments(ICommentConfiguration comments) {
        this.comments = convertInterfaceToType(comments);
    }

    @Override
    public IBasicEventInfo getEventInfo() {
        return convertTypeToInterface(event_info);
    }

    @Override
    public void setEventInfo(IBasicEventInfo event_info) {
        // The parameter shadows the field here as in setStateInfo, hence the explicit this.
        this.event_info = convertInterfaceToType(event_info);
    }

    @Override
    public IMedia[] getMedia() {
        return convertTypeToInterfaceArray(media, IMedia[].class);
    }

    @Override
    public void setMedia(IMedia[] media) {
        // The element type changes from IMedia to the concrete Media class when stored.
        this.media = convertInterfaceToTypeArray(media, Media[].class);
    }

    @Override
    @TypescriptIgnore
    public boolean getIsSticky() {
        return convertTypeToInterface(is_sticky);
    }

    @Override
    @TypescriptIgnore
    public void setIsSticky(boolean is_sticky) {
        // The is_sticky parameter shadows the field, so this is needed here too.
        this.is_sticky = convertInterfaceToType(is_sticky);
    }

    @Override
    public String getHighlight() {
        return convertTypeToInterface(highlight);
    }

    @Override
    public void setHighlight(String highlight) {
        this.highlight = convertInterfaceToType(highlight);
    }

    @Override
    public int getPublishAt() {
        // Held as an int, so any publish time must fit the 32-bit signed range.
        return convertTypeToInterface(publish_at);
    }

    @Override
    public void setPublishAt(int publish_at) {
        this.publish_at = convertInterfaceToType(publish_at);
    }

    @TypescriptIgnore
    private String tikCPPType(){
        // A constant C++-style type name in the same Tik::Model namespace form used by the other
        // models.
        return  "Tik::Model::Event";
    }
}
