/*
 * Stores a sport event block's event type, sports type, title and time of play on top of
 * AbstractContentBlock and implements ISportEventContentBlock. As in the other content classes,
 * each setter converts its argument with convertInterfaceToType and casts to String. Each getter
 * returns its field through convertTypeToInterface.
 */
package com.tickaroo.sync.content;

public class SportEventContentBlock extends AbstractContentBlock implements ISportEventContentBlock {

    private String event_type; 
    private String sportstype; 
    private String title; 
    private String time_of_play; 
    

    public SportEventContentBlock() {
        super();
    }
    public String getTimeOfPlay() {
        return this.convertTypeToInterface(time_of_play);
    }
    public void setTimeOfPlay(String timeOfPlay) {
        this.time_of_play = (String) this.convertInterfaceToType(timeOfPlay);
    }
    public String getTitle() {
        return this.convertTypeToInterface(title);
    }
    public void setTitle(String title) {
        this.title = (String) this.convertInterfaceToType(title);
    }
    public String getSportstype() {
        return this.convertTypeToInterface(sportstype);
    }
    public void setSportstype(String sportstype) {
        this.sportstype = (String) this.convertInterfaceToType(sportstype);
    }
    public String getEventType() {
        return this.convertTypeToInterface(event_type);
    }
    public void setEventType(String eventType) {
        this.event_type = (String) this.convertInterfaceToType(eventType);
    }


    /**
     * Reports ISportEventContentBlock as this model's native-facing interface.
     */
    @Override
    public Class tikNativeInterface() {
        return ISportEventContentBlock.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::SportEventContentBlock";
    }
}
