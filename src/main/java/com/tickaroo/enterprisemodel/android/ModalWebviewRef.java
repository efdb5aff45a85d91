/*
 * Reference model carrying a page url, a title, a close url, a confirmation text and two flags,
 * each read through a getter.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRef;
import com.tickaroo.enterprisemodel.IModalWebviewRef;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Opens a web page in a modal web view. */
public class ModalWebviewRef extends AbstractRef implements IParsableModel, IModalWebviewRef {

    public static final String TypeName = "Tik::EnterpriseModel::ModalWebviewRef";

    protected String url;
    protected String title;
    protected String closeUrl;
    protected String closingConfirmation;
    /**
     * The two booleans use is-prefixed getters while the strings use get-prefixed ones, so callers
     * must look for both styles.
     */
    protected boolean internal;
    protected boolean authenticated;

    /**
     * Only sets the type name: all four strings start as null and both flags as false, since
     * nothing in this class assigns them.
     */
    public ModalWebviewRef() {
        _type = TypeName;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getCloseUrl() {
        return closeUrl;
    }

    @Override
    public String getClosingConfirmation() {
        // Returned as stored; this class does not decide when or how the confirmation is shown.
        return closingConfirmation;
    }

    @Override
    public boolean isInternal() {
        return internal;
    }

    @Override
    public boolean isAuthenticated() {
        return authenticated;
    }
}
