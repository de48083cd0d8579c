/*
 * Holds one entry for the list: an icon drawable resource id, a title and a description, with
 * plain getters and setters and no checks. Being Serializable, it can be put into a Bundle or
 * Intent extra, though the resource id only matches drawables of the same build.
 */
package com.zenroTro.SnakeOnScreen.ui.home.classes.Object;

import java.io.Serializable;

public class ObjectMoreApp implements Serializable {
    private int imgMoreApp;
    private String titleMoreApp, desMoreApp;

    public String getTitleMoreApp() {
        return titleMoreApp;
    }

    public void setTitleMoreApp(String titleMoreApp) {
        this.titleMoreApp = titleMoreApp;
    }

    public String getDesMoreApp() {
        return desMoreApp;
    }

    public void setDesMoreApp(String desMoreApp) {
        this.desMoreApp = desMoreApp;
    }

    public int getImgMoreApp() {
        return imgMoreApp;
    }

    public void setImgMoreApp(int imgMoreApp) {
        this.imgMoreApp = imgMoreApp;
    }

    /**
     * Leaves the id at 0 and both strings null until the setters are called.
     */
    public ObjectMoreApp() {
    }

    public ObjectMoreApp(int imgMoreApp, String titleMoreApp, String desMoreApp) {
        this.desMoreApp = desMoreApp;
        this.imgMoreApp = imgMoreApp;
        this.titleMoreApp = titleMoreApp;
    }
}
