/*
 * Event carrying a single int, classify, which is set at construction and read by the subscriber.
 */
package com.elsanix.reforming.utils.events;

public class EnterpriseRedirectEvent {
    private int classify;

    public EnterpriseRedirectEvent(int classify) {
        this.classify = classify;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }
}
