/*
 * Stores a quote block's author, source and text on top of AbstractContentBlock and implements
 * IQuoteContentBlock for JavaScript access. Setters pass values through convertInterfaceToType and
 * cast to String; getters return fields through convertTypeToInterface.
 */
package com.tickaroo.sync.content;

public class QuoteContentBlock extends AbstractContentBlock implements IQuoteContentBlock {

    private String source; 
    private String text; 
    private String author; 
    

    public QuoteContentBlock() {
        super();
    }
    public String getSource() {
        return this.convertTypeToInterface(source);
    }
    public void setSource(String source) {
        this.source = (String) this.convertInterfaceToType(source);
    }
    public String getText() {
        return this.convertTypeToInterface(text);
    }
    public void setText(String text) {
        this.text = (String) this.convertInterfaceToType(text);
    }
    public String getAuthor() {
        return this.convertTypeToInterface(author);
    }
    public void setAuthor(String author) {
        this.author = (String) this.convertInterfaceToType(author);
    }


    /**
     * Names IQuoteContentBlock as the interface whose property names author, source and text map
     * onto these fields.
     */
    @Override
    public Class tikNativeInterface() {
        return IQuoteContentBlock.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::QuoteContentBlock";
    }
}
