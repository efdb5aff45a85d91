/*
 * Holds a media content item's local id, title, credit and content warning as a WriteModel that
 * JavaScript sees through IAbstractMediaContent. Each setter stores its argument only after
 * passing it through the inherited convertInterfaceToType and casting the result to String. Each
 * getter hands the stored field back through convertTypeToInterface, so all four properties take
 * the same conversion path in both directions.
 */
package com.tickaroo.sync.content;

import com.tickaroo.sync.WriteModel;

public class AbstractMediaContent extends WriteModel implements IAbstractMediaContent {

    private String media_local_id;
    private String title; 
    private String credit; 
    private String content_warning; 
    

    public AbstractMediaContent() {
        super();
    }
    public String getContentWarning() {
        // The cast in each setter throws ClassCastException if the conversion yields something
        // other than a String.
        return this.convertTypeToInterface(content_warning);
    }
    public void setContentWarning(String contentWarning) {
        this.content_warning = (String) this.convertInterfaceToType(contentWarning);
    }
    public String getCredit() {
        return this.convertTypeToInterface(credit);
    }
    public void setCredit(String credit) {
        this.credit = (String) this.convertInterfaceToType(credit);
    }
    public String getMediaLocalId() {
        return this.convertTypeToInterface(media_local_id);
    }
    public void setMediaLocalId(String mediaLocalId) {
        this.media_local_id = (String) this.convertInterfaceToType(mediaLocalId);
    }
    public String getTitle() {
        return this.convertTypeToInterface(title);
    }
    public void setTitle(String title) {
        this.title = (String) this.convertInterfaceToType(title);
    }


    @Override
    public Class tikNativeInterface() {
        return IAbstractMediaContent.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::AbstractMediaContent";
    }
}
