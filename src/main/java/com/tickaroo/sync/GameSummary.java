/*
 * Gathers per-game counts and references. It holds counts of comment channels, videos, images and
 * events, plus local references to the first and last event and, separately, to a filtered first
 * and last event. It also holds an array of player reference lists and single reference lists for
 * milestones and goals. The field names match the JsProperty strings that IGameSummary declares.
 * Each accessor converts between these concrete types and the ILocalRef and ILocalRefList
 * interfaces through the shared conversion helpers.
 */
package com.tickaroo.sync;

@TypescriptIgnore
public class GameSummary extends WriteModel implements IGameSummary {


    private int comment_channel_cnt;
    private int video_cnt;
    private int image_cnt;
    private LocalRef last_event;
    private LocalRef first_event;
    /**
     * The filtered and unfiltered endpoints are separate fields, and this class never derives one
     * from the other, so each must be set on its own.
     */
    private LocalRef filtered_last_event;
    private LocalRef filtered_first_event;
    private int event_cnt;
    /**
     * Unlike milestones and goals, players holds an array of lists, so it goes through the Array
     * conversion helpers.
     */
    private LocalRefList[] players;

    private LocalRefList milestones;
    private LocalRefList goals;

    @Override
    public int getCommentChannelCnt() {
        return convertTypeToInterface(comment_channel_cnt);
    }

    @Override
    public void setCommentChannelCnt(int comment_channel_cnt) {
        // The parameter shadows the field, so this is what makes the assignment reach the field
        // rather than the parameter.
        this.comment_channel_cnt = convertInterfaceToType(comment_channel_cnt);
    }

    @Override
    public int getVideoCnt() {
        return convertTypeToInterface(video_cnt);
    }

    @Override
    public void setVideoCnt(int videoCnt) {
        this.video_cnt = convertInterfaceToType(videoCnt);
    }

    @Override
    public int getImageCnt() {
        return convertTypeToInterface(image_cnt);
    }

    @Override
    public void setImageCnt(int image_cnt) {
        this.image_cnt = convertInterfaceToType(image_cnt);
    }

    @Override
    public int getEventCnt() {
        return convertTypeToInterface(event_cnt);
    }

    @Override
    public void setEventCnt(int event_cnt) {
        this.event_cnt = convertInterfaceToType(event_cnt);
    }

    @Override
    public ILocalRefList[] getPlayers() {
        // The LocalRefList array is converted to the interface array type named by the class
        // literal; setPlayers reverses this with LocalRefList[].class.
        return convertTypeToInterfaceArray(players,ILocalRefList[].class);
    }

    @Override
    public void setPlayers(ILocalRefList[] players) {
        this.players = convertInterfaceToTypeArray(players, LocalRefList[].class);
    }

    @Override
    public ILocalRef getLastEvent() {
        return convertTypeToInterface(last_event);
    }

    @Override
    public void setLastEvent(ILocalRef last_event) {
        // Same shadowing as the count setters: the parameter is named last_event, so the explicit
        // this is required.
        this.last_event = convertInterfaceToType(last_event);
    }

    @Override
    public ILocalRef getFirstEvent() {
        return convertTypeToInterface(first_event);
    }

    @Override
    public void setFirstEvent(ILocalRef first_event) {
        this.first_event = convertInterfaceToType(first_event);
    }

    @Override
    public ILocalRef getFilteredFirstEvent() {
        return  convertTypeToInterface(filtered_first_event);
    }

    @Override
    public void setFilteredFirstEvent(ILocalRef filteredFirstEvent) {
        this.filtered_first_event = convertInterfaceToType(filteredFirstEvent);
    }

    @Override
    public ILocalRef getFilteredLastEvent() {
        return convertTypeToInterface(filtered_last_event);
    }

    @Override
    public void setFilteredLastEvent(ILocalRef filteredLastEvent) {
        this.filtered_last_event = convertInterfaceToType(filteredLastEvent);
    }

    @Override
    public ILocalRefList getMilestones() {
        return convertTypeToInterface(milestones);
    }

    @Override
    public void setMilestones(ILocalRefList milestones) {
        this.milestones = convertInterfaceToType(milestones);
    }

    @Override
    public ILocalRefList getGoals() {
        return convertTypeToInterface(goals);
    }

    @Override
    public void setGoals(ILocalRefList goals) {
        this.goals = convertInterfaceToType(goals);
    }

    @Override
    public Class tikNativeInterface() {
        // Returns IGameSummary, whose JsProperty names fix how these fields appear to JavaScript.
        return IGameSummary.class;
    }


    @TypescriptIgnore
    private String tikCPPType(){
        return  "Tik::Model::GameSummary";
    }


}
